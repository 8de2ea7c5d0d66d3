/*
 * Declares a suspending lookup that yields a Charity for a calendar date, or null.
 */
package app.charity

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.charity.model.Charity

interface CharityLoader {
    suspend fun loadCharity(calendarDate: CalendarDate): Charity?
}
