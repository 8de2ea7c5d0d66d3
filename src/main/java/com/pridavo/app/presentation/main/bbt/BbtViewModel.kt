/*
 * Turns BBT actions and date selections into UI state and one-shot events for the screen.
 * selectDate loads the cycle and its readings through GetBbtData and rebuilds uiState as Success,
 * with graph, action and info, or as Error on failure. saveBbt stores a reading through SaveBbt
 * and, on success, reloads the saved date before firing bbtSavedEvent. onCtaClicked forwards add
 * and edit requests through addEditBbtEvent.
 */
package com.pridavo.app.presentation.main.bbt

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.bbt.BbtAction
import app.bbt.BbtGraph
import app.bbt.BbtGraphEntry
import app.bbt.BbtInfo
import app.bbt.BbtState
import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.daysUntil
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.main.bbt.usecase.GetBbtData
import com.pridavo.app.presentation.main.bbt.usecase.SaveBbt
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import logging.AppLogger
import java.util.Date

class BbtViewModel(
    private val getBbtData: GetBbtData,
    private val recordBbtData: SaveBbt
) : BaseViewModel() {
    companion object {
        /**
         * These Fahrenheit bounds scale readings onto the graph; a reading outside them gives a
         * multiplier below 0 or above 1.
         */
        const val MAX_BBT = 106f
        const val MIN_BBT = 92f
    }

    val bbtSavedEvent = SingleLiveEvent<Unit>()
    val addEditBbtEvent = SingleLiveEvent<AddEditBbtParams>()

    /**
     * Starts as Loading and is only replaced by selectDate's callbacks.
     */
    var uiState by mutableStateOf<BbtState>(BbtState.Loading)
        private set

    fun onCtaClicked(cta: BbtAction) {
        when (cta) {
            is BbtAction.AddTemperature -> {
                // A null temperature marks the add case, while the edit case passes the existing
                // reading.
                addEditBbtEvent.setValue(AddEditBbtParams(DateUtils.toDate(cta.date), null))
            }

            is BbtAction.EditTemperature -> {
                addEditBbtEvent.setValue(AddEditBbtParams(DateUtils.toDate(cta.date), cta.temperature))
            }

            BbtAction.AboutBbt -> TODO()
        }
    }

    fun saveBbt(date: Date, temperature: Float) {
        recordBbtData(this) {
            params = SaveBbt.Params(DateUtils.toCalendarDate(date), temperature)
            onResponse = { selectDate(DateUtils.toCalendarDate(date)); bbtSavedEvent.setValue(Unit) }
            onError = { error ->
                AppLogger.e("Failed to save BBT data", error)
            }
        }
    }

    /**
     * cycleDay counts the days from the cycle start to date: a start on the 1st and a date on the
     * 4th give 3, and a date before the start gives a negative index.
     */
    fun selectDate(date: CalendarDate) {
        getBbtData(this) {
            params = GetBbtData.Params(date)
            // For a 98 °F reading, the multiplier is (98 - 92) / (106 - 92), about 0.43.
            onResponse = { data ->
                val cycle = data.cycle
                val cycleDay = DateUtils.toCalendarDate(
                    cycle.start
                ).daysUntil(date)
                val graphData = BbtGraph(
                    cycleLength = cycle.length,
                    highlightedDayIndex = cycleDay,
                    values = data.values.map {
                        // Temperature scaled to 0..1 between MIN_BBT and MAX_BBT
                        BbtGraphEntry(
                            dayIndex = it.dayIndex, positionMultiplier = (it.temperature - MIN_BBT) / (MAX_BBT - MIN_BBT)
                        )
                    }
                )
                val cta: BbtAction
                if (data.values.any { it.dayIndex == cycleDay }) {
                    // The edit action carries the reading whose calendar date equals the selected
                    // date; first throws NoSuchElementException when none matches.
                    cta = BbtAction.EditTemperature(
                        date,
                        data.values.first { DateUtils.toCalendarDate(it.date) == date }.temperature
                    )
                } else {
                    cta = BbtAction.AddTemperature(date)
                }
                val info: BbtInfo
                if (data.values.any { it.dayIndex == cycleDay }) {
                    info =
                        BbtInfo.Temperature("${data.values.first { it.dayIndex == cycleDay }.temperature} °F")
                } else {
                    info = BbtInfo.NoData
                }
                val cycleRange = "Cycle: ${DateUtils.dateFormat.format(
                    cycle.start
                )} - ${DateUtils.dateFormat.format(cycle.end)}"
                uiState = BbtState.Success(
                    graph = graphData,
                    cta = cta,
                    info = info,
                    cycleInfo = cycleRange
                )
            }
            // Any load failure replaces the current screen state with Error.
            onError = { error ->
                AppLogger.e("Failed to get BBT data", error)
                uiState = BbtState.Error
            }
        }
    }
}
