/*
 * One synced day entry: id, color string, day type, calendar date and today flag.
 */
package app.friends

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.friends.model.SyncedDayType

data class UserSyncedData(
    val id: String,
    val hexaColor: String,
    val type: SyncedDayType,
    val date: CalendarDate,
    val isToday: Boolean
)
