/*
 * Contract for loading a BbtResult for a calendar date and for recording a temperature on a date.
 */
package com.pridavo.app.data.source.bbt

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.bbt.model.BbtResult

interface BbtApi {

    suspend fun getBbtData(date: CalendarDate): BbtResult

    suspend fun recordBbt(date: CalendarDate, temperature: Float)
}
