package com.pridavo.app.presentation.widget.calendarview.model

/**
 * Which month a cell's date belongs to: the month shown, or the one before or after it (the
 * in-dates and out-dates that fill the first and last week rows).
 */
enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
