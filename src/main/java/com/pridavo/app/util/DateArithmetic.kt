/*
 * Shifts calendar dates by whole days, and turns a date into a date-time one second after
 * midnight.
 */
package com.pridavo.app.util

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.LocalDateTime as Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDateTime
import java.time.DateTimeException
import java.time.LocalDateTime

fun CalendarDate.plusUnits(days: Int) = plus(days, DateTimeUnit.DAY)

fun CalendarDate.minusUnits(days: Int) = minus(days, DateTimeUnit.DAY)

fun CalendarDate.toDateTime(): Clock {
    val date = toJavaLocalDate()
    val time =
        try {
            // The time is fixed at 00:00:01. An invalid field raises DateTimeException, which is
            // rethrown as IllegalArgumentException.
            LocalDateTime.of(date.year, date.monthValue, date.dayOfMonth, 0, 0, 1, 0)
        } catch (ex: DateTimeException) {
            throw IllegalArgumentException(ex)
        }
    return time.toKotlinLocalDateTime()
}
