/*
 * Adds extension and top-level date helpers. Most of them forward to DateUtils. The kotlinx
 * LocalDate ones add days, subtract days or compare weeks directly with kotlinx.datetime and
 * java.time.
 */
package com.pridavo.app.util

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import java.text.SimpleDateFormat
import java.time.temporal.IsoFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Extension forms of [DateUtils] and the other date helpers the screens use.
 */

val dateFormat: SimpleDateFormat
    get() = DateUtils.dateFormat

fun Date.toCalendarDate(): CalendarDate = DateUtils.toCalendarDate(this)

/**
 * This one and the three after it return the date part and drop the time.
 */
fun LocalDateTime.toCalendarDate(): CalendarDate = date

fun LocalDateTime.extractDate(): CalendarDate = date

fun LocalDateTime.currentDate(): CalendarDate = date

fun LocalDateTime.toLocalDate(): CalendarDate = date

fun Date.toLocalDate(): CalendarDate = DateUtils.toLocalDate(this)

fun CalendarDate.toDate(): Date = DateUtils.toDate(this)

/**
 * The receiver is taken as milliseconds since the epoch.
 */
fun Long.toDate(): Date = Date(this)

/**
 * Today at [hour]:[minute].
 */
fun toDate(hour: Int, minute: Int): Date = withMinute(minute, withHour(hour, Date()))

fun Date.toCalendar(): Calendar = DateUtils.toCalendar(this)

fun withHour(hour: Int, date: Date): Date = DateUtils.withHour(hour, date)

fun withMinute(minute: Int, date: Date): Date = DateUtils.withMinute(minute, date)

fun createDate(year: Int, month: Int, dayOfMonth: Int): Date = DateUtils.createDate(year, month, dayOfMonth)

fun addDays(days: Int, date: Date): Date = DateUtils.addDays(days, date)

/**
 * A negative count moves the date back. This overload works on kotlinx dates, while the one above
 * works on Date.
 */
fun addDays(days: Int, date: CalendarDate): CalendarDate = date.plus(days, DateTimeUnit.DAY)

fun minusDays(days: Int, date: CalendarDate): CalendarDate = date.minus(days, DateTimeUnit.DAY)

/**
 * The date this many days after [date].
 */
fun Int.daysAfter(date: CalendarDate): CalendarDate = date.plus(this, DateTimeUnit.DAY)

fun Date.isToday(): Boolean = DateUtils.isToday(this)

fun CalendarDate.isToday(): Boolean = DateUtils.isToday(this)

fun Date.isSameDay(other: Date): Boolean = DateUtils.isSameDay(this, other)

fun Date.isBefore(other: Date): Boolean = before(other)

/**
 * Whether this date lies in the current ISO week.
 */
fun CalendarDate.isCurrentWeek(): Boolean {
    // Today comes from the system clock in the device's current time zone.
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toJavaLocalDate()
    val date = toJavaLocalDate()
    // Both the week-based year and the week number must match. For example, 2024-12-30 falls in
    // week 1 of week-based year 2025, not in a week of 2024.
    return date.get(IsoFields.WEEK_BASED_YEAR) == today.get(IsoFields.WEEK_BASED_YEAR) &&
            date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
}

/**
 * Zero-based month, like Calendar.MONTH.
 */
fun Date.calendarMonth(): Int = DateUtils.getMonth(this)

fun Date.calendarYear(): Int = DateUtils.getYear(this)

/**
 * Month and day as one number (MMdd), to order dates within a year.
 */
fun Date.toDayKey(): Int = (DateUtils.getMonth(this) + 1) * 100 + DateUtils.getDayOfMonth(this)

fun formatDate(date: Date?, format: DateFormat): String? = DateUtils.formatDate(date, format)

@JvmName("formatDateOf")
fun Date?.formatDate(format: DateFormat): String? = DateUtils.formatDate(this, format)

fun Date?.formatAs(format: DateFormat): String? = DateUtils.format(this, format)

/**
 * Creates a new SimpleDateFormat on each call, using the pattern held in format.format and the
 * default locale.
 */
fun Date.formatWithDateFormat(format: DateFormat): String = SimpleDateFormat(format.format, Locale.getDefault()).format(this)

fun Date.toFormattedString(format: DateFormat): String = formatWithDateFormat(format)

/**
 * The API form of the date, "yyyy-MM-dd".
 */
fun CalendarDate.format(): String = toString()

fun String.parseDate(format: DateFormat): Date? = DateUtils.parseDate(this, format)
