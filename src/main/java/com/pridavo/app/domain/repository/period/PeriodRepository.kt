package com.pridavo.app.domain.repository.period

import kotlinx.datetime.LocalDate as CalendarDate
import app.calendar3.PeriodDay
import com.pridavo.app.domain.repository.period.model.Period
import com.pridavo.app.domain.repository.period.model.PeriodData
import com.pridavo.app.domain.repository.period.model.PeriodSelectionState
import java.util.ArrayList
import kotlinx.coroutines.flow.StateFlow

interface PeriodRepository {

    fun getPeriodsSnapshot(): ArrayList<Period>

    suspend fun loadPeriodData(): PeriodData
    fun observeSelection(): StateFlow<PeriodSelectionState>
    fun updateDay(day: PeriodDay)

    suspend fun savePeriods(periods: List<Period>): Result<Unit>
    suspend fun savePeriod(
        id: Int,
        type: Int,
        uid: Int,
        override: Boolean,
        startDate: CalendarDate,
        endDate: CalendarDate,
    ): Result<Unit>

    suspend fun clearPeriods(): Result<Unit>
    suspend fun clearSelection(): Result<Unit>
    suspend fun replacePeriods(oldDates: List<CalendarDate>?, newDates: List<CalendarDate>?): List<Period>
    fun setEditing(isEditing: Boolean)

    fun observePeriodData(): StateFlow<PeriodData>
    suspend fun loadPeriodDataInRange(start: CalendarDate, end: CalendarDate): PeriodData
}
