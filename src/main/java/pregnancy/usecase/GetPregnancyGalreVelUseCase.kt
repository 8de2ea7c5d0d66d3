/*
 * Wraps PregnancyDataSource.getPregnancyGalreVel as a CoroutineUseCase tagged
 * GetPregnancyGalreVel. It forwards the Params date and returns the PregnancyGalreVel the source
 * yields.
 */
package pregnancy.usecase

import kotlinx.datetime.LocalDate
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyGalreVel
import repository.PregnancyDataSource

class GetPregnancyGalreVelUseCase(
    private val repository: PregnancyDataSource
) : CoroutineUseCase<GetPregnancyGalreVelUseCase.Params, PregnancyGalreVel>() {

    data class Params(val date: LocalDate)

    override val tag: UseCaseTag = UseCaseTag.GetPregnancyGalreVel

    /**
     * Params must be supplied, since !! throws NullPointerException on null before the repository
     * call.
     */
    override suspend fun doExecuteFlow(params: Params?): PregnancyGalreVel = repository.getPregnancyGalreVel(params!!.date)
}
