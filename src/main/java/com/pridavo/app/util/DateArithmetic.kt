package com.pridavo.app.util

import datetime.CalendarDate
import kotlinx.datetime.Clock
import datetime.DateUnitHolder
import datetime.minus
import kotlinx.datetime.plus
import java.time.DateTimeException
import java.time.LocalDateTime

fun CalendarDate.plusUnits(days: Int) = plus(days, DateUnitHolder.DAY)

fun CalendarDate.minusUnits(days: Int) = minus(days, DateUnitHolder.DAY)

fun CalendarDate.toDateTime(): Clock {
    val date = value
    val time =
        try {
            // The time is one second past midnight, not midnight itself.
            LocalDateTime.of(date.year, date.monthValue, date.dayOfMonth, 0, 0, 1, 0)
        } catch (ex: DateTimeException) {
            // An invalid date surfaces as IllegalArgumentException instead of DateTimeException.
            throw IllegalArgumentException(ex)
        }
    return Clock(time)
}
