/*
 * A suspending contract that returns the crystal ball result for one kotlinx-datetime calendar
 * date.
 */
package app.crystalball

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall

interface CrystalBallApi {
    suspend fun getCrystalBall(date: CalendarDate): CrystalBall
}
