package pregnancy.usecase

import kotlinx.datetime.LocalDate as g_2
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import repository.PregnancyDataSource

class GetPregnancyGalreVelUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<DataState<PregnancyGalreVel?>, GetPregnancyGalreVelUseCase.Params>() {

    data class Params(val date: g_2)

    override fun getTag(): UseCaseTag = UseCaseTag.GetPregnancyGalreVel

    override suspend fun doExecuteFlow(params: Params?) = repository.getPregnancyGalreVel(params!!.date)
}
