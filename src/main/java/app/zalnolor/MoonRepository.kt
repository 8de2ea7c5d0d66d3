/*
 * Suspending source of Moon lists for a date range whose bounds may be null, plus a refresh call.
 */
package app.zalnolor

import com.pridavo.app.domain.repository.moon.model.Moon
import java.util.Date

interface MoonRepository {
    suspend fun getMoons(dateStart: Date?, dateEnd: Date?): List<Moon>

    suspend fun refresh()
}
