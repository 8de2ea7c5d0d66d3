package com.pridavo.app.presentation.widget.calendarview.model

/**
 * CONTINUOUS scrolls freely; PAGED snaps to one month (or one row page) at a time.
 */
enum class ScrollMode {
    CONTINUOUS, PAGED
}
