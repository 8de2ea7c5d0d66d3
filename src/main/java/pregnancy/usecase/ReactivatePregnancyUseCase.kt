package pregnancy.usecase

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PregnancyDataSource

class ReactivatePregnancyUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<DataState<PregnancyDetail?>, ReactivatePregnancyUseCase.Params>() {

    data class Params(
        val pregnancyId: Int
    )

    override fun getTag(): UseCaseTag = UseCaseTag.ReactivatePregnancy

    override suspend fun doExecuteFlow(params: Params?) = repository.reactivatePregnancy(
        params?.pregnancyId ?: 0
    )
}
