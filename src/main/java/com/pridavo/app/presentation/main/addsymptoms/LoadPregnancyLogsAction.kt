/*
 * Fetches pregnancy logs for the given circle lists, fills each matching circle with its items,
 * and publishes the result to the view model. A log entry's dateKey is matched against a circle's
 * logType. Matched circles are changed in place, so the caller's circle objects change too. The
 * note circle only sets the notesLogsStata presence flag, and all other circles go to
 * _symptomsData.
 */
package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.presentation.widget.addsymptoms.circle.toSymptomCircleModel
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel

internal class LoadPregnancyLogsAction(
    private val viewModel: AddSymptomsViewModel,
    private val circles: List<SymptomsCircleListModel>,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        with(viewModel) {
            val apiResult = getLogsByType.logsRepository.getLogsByTypes(
                listOf("pregnancy"),
                circles.map { it.logType },
                1,
                100,
            )
            apiResult.forEach {
                val circleIndex = circles.indexOfFirst { circleListModel ->
                    circleListModel.logType == it.dateKey
                }
                // Entries whose dateKey matches no circle are skipped.
                if (circleIndex != -1) {
                    val selectedCircle = circles[circleIndex]
                    selectedCircle.items = it.values.map { value ->
                        value.toSymptomCircleModel()
                    }
                }
            }
            logsModesData = circles.map { it }.toMutableList()
            _symptomsData.postValue(logsModesData.filter { it.logType != "note" })
            handleLogsSelectionState(periodDays.find { it.date == selectedDate })
            notesLogsStata.postValue(logsModesData.find { it.logType == "note" } != null)
        }
    }
}
