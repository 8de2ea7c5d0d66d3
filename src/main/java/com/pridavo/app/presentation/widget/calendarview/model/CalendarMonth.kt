package com.pridavo.app.presentation.widget.calendarview.model

import java.io.Serializable
import java.time.YearMonth

/**
 * One page of the calendar: the month, its week rows, and, when a month is split over several
 * pages, which of them this is.
 */
data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
    val indexInSameMonth: Int,
    val numberOfSameMonth: Int,
) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
