/*
 * Modes the calendar can work in: viewing, editing period or ovulation days, or adding symptoms.
 */
package com.pridavo.app.presentation.widget.calendar.widgets

enum class CalendarMood {
    VIEW,
    EDIT_PERIOD,
    EDIT_OVULATION,
    ADD_SYMPTOMS,
}
