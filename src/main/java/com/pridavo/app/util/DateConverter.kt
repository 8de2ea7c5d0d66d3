/*
 * Converts dates between kotlinx.datetime and java.time. Several functions simply take the date
 * part of a kotlinx LocalDateTime and drop the time of day.
 */
package com.pridavo.app.util

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalDateTime

/**
 * Converts between the kotlinx date types the app computes with and the java.time types the
 * calendar views take.
 */
object DateConverter {

    /**
     * Keeps the same year, month and day; only the type changes.
     */
    fun toCalendarDate(date: java.time.LocalDate): CalendarDate = date.toKotlinLocalDate()

    fun toCalendarDate(dateTime: LocalDateTime): CalendarDate = dateTime.date

    fun toLocalDate(dateTime: LocalDateTime): CalendarDate = dateTime.date

    fun toLocalDate(date: CalendarDate): java.time.LocalDate = date.toJavaLocalDate()

    fun localDateOf(dateTime: LocalDateTime): CalendarDate = dateTime.date

    fun convert(dateTime: LocalDateTime): CalendarDate = dateTime.date

    /**
     * Subtracts the weeks in java.time, then converts back. The time of day is unchanged.
     */
    fun minusWeeks(dateTime: LocalDateTime, weeks: Int): LocalDateTime =
        dateTime.toJavaLocalDateTime().minusWeeks(weeks.toLong()).toKotlinLocalDateTime()
}
