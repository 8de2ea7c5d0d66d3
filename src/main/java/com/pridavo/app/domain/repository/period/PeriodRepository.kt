/*
 * Declares what the domain layer can do with period data: read the current list of PeriodDay
 * values directly, call suspend functions that load, compute, create and save periods, and observe
 * Boolean state flows for selection and data changes.
 */
package com.pridavo.app.domain.repository.period

import kotlinx.datetime.LocalDate as CalendarDate
import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.period.model.Period
import com.pridavo.app.domain.repository.period.model.PeriodData
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import periodrequest.PeriodUpdateRequest

interface PeriodRepository {

    /**
     * Returns a mutable ArrayList, so callers can change what it holds, and it is not a suspend
     * call.
     */
    fun getPeriodsSnapshot(): ArrayList<PeriodDay>

    suspend fun getUpdatedPeriods(
        periodLength: Int,
        periodCycleLength: Int,
        ovulationLength: Int,
        forceLoad: Boolean,
        startDate: CalendarDate,
        endDate: CalendarDate,
    ): List<PeriodDay>

    suspend fun getPeriodData(): PeriodData
    /**
     * Both observe methods hand out a MutableStateFlow, so any holder can set the flag as well as
     * collect it.
     */
    fun observeSelection(): MutableStateFlow<Boolean>
    fun updateDay(day: PeriodDay)

    suspend fun savePeriods(periods: List<PeriodUpdateRequest>): List<Period>
    suspend fun getPreviousYearPeriodDays(): List<PeriodDay>
    suspend fun getFollowingYearPeriodDays(): List<PeriodDay>

    suspend fun createPeriod(freezedDatesUI: List<CalendarDate>, unFreezedDatesUI: List<CalendarDate>): List<Period>
    fun setEditing(isFinish: Boolean)

    fun observePeriodData(): MutableStateFlow<Boolean>
    suspend fun loadPeriodDataInRange(start: CalendarDate, end: CalendarDate): PeriodData
}
