package com.pridavo.app.presentation.widget.calendarview.model

/**
 * Which months get the days of the previous month that fill their first week row.
 */
enum class InDateStyle {
    ALL_MONTHS, FIRST_MONTH, NONE
}
