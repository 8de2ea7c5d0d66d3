/*
 * Merges one day's freshly loaded logs into the view model's periodDays list and then asks for the
 * calendar to be reloaded.
 */
package com.pridavo.app.presentation.main.addsymptoms

import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.domain.repository.mylogs.model.MyLogs

internal class UpdateDayLogsResponseHandler(
    private val viewModel: AddSymptomsViewModel,
    private val date: CalendarDate
) : (List<MyLogs>) -> Unit {

    override fun invoke(data: List<MyLogs>) {
        // Days are matched by their date text, and the matching day takes the first response item,
        // so first() needs a non-empty response.
        val updatedDays = viewModel.periodDays.map {
            if (it.date.toString() == date.toString()) {
                it.copy(logs = data.first())
            } else {
                it
            }
        }

        updatedDays.find { it.date.toString() == date.toString() }?.let {
            with(viewModel) {
                // Calculated data is cleared before the updated day's logs are applied.
                clearCalculatedData()
                updateLogsForDate(it)
            }
        }

        // The list is refilled in place, not reassigned, before the flag is reset and
        // loadCalendarData is called.
        viewModel.periodDays.clear()
        viewModel.periodDays.addAll(updatedDays)
        viewModel.isSelectedDateLogsUpdated = false
        viewModel.loadCalendarData.call()
    }
}
