package com.pridavo.app.presentation.widget.calendarview.model

import java.io.Serializable
import java.time.LocalDate

/**
 * One cell of the calendar: its date and the month the date belongs to.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth
}
