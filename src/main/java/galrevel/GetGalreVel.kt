/*
 * Use case that returns the GalreVel of one date by passing the date from Params to the
 * repository's fetch.
 */
package galrevel

import app.galrevel.repository.GalreVelRepository
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.galrevel.model.GalreVel
import kotlinx.datetime.LocalDate as CalendarDate

class GetGalreVel(
    private val repository: GalreVelRepository
) : CoroutineUseCase<GetGalreVel.Params, GalreVel>() {

    data class Params(val date: CalendarDate)

    override val tag: UseCaseTag = UseCaseTag.GetGalreVel

    /**
     * params must not be null; the !! throws NullPointerException when the use case runs without
     * Params.
     */
    override suspend fun doExecuteFlow(params: Params?): GalreVel =
        repository.fetch(params!!.date)
}
