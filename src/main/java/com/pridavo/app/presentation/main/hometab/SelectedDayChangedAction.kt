/*
 * Sends a chosen date to the view model's day channel; a null date sends nothing.
 */
package com.pridavo.app.presentation.main.hometab

import kotlinx.datetime.LocalDate as CalendarDate

// Класс-обёртка для suspend-функции
private class SelectedDayChangedAction(
    private val viewModel: HomeTabViewModel,
    private val date: CalendarDate?
) {
    suspend operator fun invoke() {
        if (date != null) {
            // May suspend until the channel accepts the date.
            viewModel.selectedDayChannel.send(date)
        }
    }
}
