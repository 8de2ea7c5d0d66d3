/*
 * Suspending contract that saves a Float temperature for a date and fetches a BbtResult for a
 * date.
 */
package bbt

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.bbt.model.BbtResult

interface BbtApi {
    suspend fun saveTemperature(
        date: CalendarDate,
        temperature: Float,
    )

    suspend fun fetchBbtResult(date: CalendarDate): BbtResult
}
