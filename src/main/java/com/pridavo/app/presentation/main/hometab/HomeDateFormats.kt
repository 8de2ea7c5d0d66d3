/*
 * Shared US-locale formatters that put the weekday, the day and optionally the month on separate
 * lines.
 */
package com.pridavo.app.presentation.main.hometab

import java.text.SimpleDateFormat
import java.util.Locale

object HomeDateFormats {
    val weekdayDayFormat = SimpleDateFormat("EEE\nd", Locale.US)

    val monthWeekdayDayFormat = SimpleDateFormat("MMM\nEEE\nd", Locale.US)
}
