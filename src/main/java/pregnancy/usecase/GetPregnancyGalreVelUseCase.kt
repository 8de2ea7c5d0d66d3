package pregnancy.usecase

import kotlinx.datetime.LocalDate as g_2
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyGalreVel
import repository.PregnancyDataSource

class GetPregnancyGalreVelUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<GetPregnancyGalreVelUseCase.Params, PregnancyGalreVel>() {

    data class Params(val date: g_2)

    override val tag: UseCaseTag = UseCaseTag.GetPregnancyGalreVel

    override suspend fun doExecuteFlow(params: Params?): PregnancyGalreVel = repository.getPregnancyGalreVel(params!!.date)
}
