package com.pridavo.app.presentation.widget.calendarview.model

/**
 * How the days of the next month fill a month's grid: up to the end of the last row, up to the
 * end of a six-row grid, or not at all.
 */
enum class OutDateStyle {
    END_OF_ROW, END_OF_GRID, NONE
}
