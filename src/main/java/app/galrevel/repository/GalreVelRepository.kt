package app.galrevel.repository

import com.pridavo.app.domain.repository.galrevel.model.GalreVel
import kotlinx.datetime.LocalDate as CalendarDate

/**
 * Supplies the GalreVel for a single calendar day.
 */
interface GalreVelRepository {
    /**
     * Suspends until a result is ready and never returns null.
     */
    suspend fun fetch(date: CalendarDate): GalreVel
}
