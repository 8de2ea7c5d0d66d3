package pregnancy.usecase

import kotlinx.datetime.LocalDate as g_2
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PregnancyDataSource

class FetchPregnancyDetailUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<DataState<PregnancyDetail?>, FetchPregnancyDetailUseCase.Params>() {

    data class Params(val date: g_2)

    override fun getTag(): UseCaseTag = UseCaseTag.FetchPregnancyDetail

    override suspend fun doExecuteFlow(params: Params?) = repository.fetchPregnancyDetail(params!!.date)
}
