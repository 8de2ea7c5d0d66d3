/*
 * Passes only the date of a header day event to the view model; the day number and selection flag
 * are ignored.
 */
package com.pridavo.app.presentation.main.hometab

import kotlinx.datetime.LocalDate as CalendarDate

class RenderHeaderWidgetSelectedDayCallback(private val fragment: HomeTabFragment) :
    (Int, Boolean, CalendarDate) -> Unit {
    override fun invoke(day: Int, isSelected: Boolean, date: CalendarDate) {
        fragment.viewModel.handleSelectedDayChanged(date)
    }
}
