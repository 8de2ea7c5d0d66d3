package app.crystalball

import app.calendar.model.CalendarDate
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall

interface CrystalBallApi {
    suspend fun getCrystalBall(date: CalendarDate): CrystalBall
}
