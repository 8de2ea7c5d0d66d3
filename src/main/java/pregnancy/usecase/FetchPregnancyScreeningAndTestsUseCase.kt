package pregnancy.usecase

import kotlinx.datetime.LocalDate as g_2
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PregnancyDataSource

class FetchPregnancyScreeningAndTestsUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<DataState<PregnancyScreeningTests?>, FetchPregnancyScreeningAndTestsUseCase.Params>() {

    data class Params(val date: g_2)

    override fun getTag(): UseCaseTag = UseCaseTag.FetchPregnancyScreeningAndTests

    override suspend fun doExecuteFlow(params: Params?) = repository.fetchPregnancyScreeningAndTests(params!!.date)
}
