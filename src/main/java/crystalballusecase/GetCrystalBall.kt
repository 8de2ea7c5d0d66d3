/*
 * Fetches the crystal ball of one date from CrystalBallApi, running through the CoroutineUseCase
 * base under its own tag.
 */
package crystalballusecase

import app.crystalball.CrystalBallApi
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import kotlinx.datetime.LocalDate as CalendarDate

class GetCrystalBall(
    private val repository: CrystalBallApi
) : CoroutineUseCase<GetCrystalBall.Params, CrystalBall>() {

    data class Params(val date: CalendarDate)

    override val tag: UseCaseTag = UseCaseTag.GetCrystalBall

    /**
     * params must not be null: a null Params throws NullPointerException before any request is
     * made.
     */
    override suspend fun doExecuteFlow(params: Params?): CrystalBall =
        repository.getCrystalBall(params!!.date)
}
