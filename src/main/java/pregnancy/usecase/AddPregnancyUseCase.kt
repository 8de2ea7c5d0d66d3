package pregnancy.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PregnancyDataSource

class AddPregnancyUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<DataState<PregnancyDetail?>, AddPregnancyUseCase.Params>() {

    data class Params(
        val lastPeriodStartDate: String
    )

    override fun getTag(): UseCaseTag = UseCaseTag.AddPregnancy

    override suspend fun doExecuteFlow(params: Params?) = repository.addPregnancy(
        params?.lastPeriodStartDate ?: ""
    )
}
