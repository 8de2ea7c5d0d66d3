/*
 * One day cell of the line: an id, a colour string, the day type that selects its drawable, and
 * its date.
 */
package calendar.line

import com.pridavo.app.domain.repository.friends.model.SyncedDayType
import kotlinx.datetime.LocalDate as CalendarDate
data class SyncedLineUiModel(
    val id: String,
    val hexaColor: String,
    val type: SyncedDayType,
    val date: CalendarDate
)
