package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.util.DateUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDate as g_2

/**
 * Flow collector for selected day changes
 */
class SelectedDayCollector(
    private val model: HomeTabViewModel
) : FlowCollector<g_2> {
    
    /**
     * Tiles show only when DateUtils says the selected day is today; every emission sends the flag
     * again, even if unchanged.
     */
    override suspend fun emit(value: g_2) {
        val isToday = DateUtils.isToday(value)
        if (isToday) {
            // If today is selected, show tiles
            model.tilesVisibilityEvent.setValue(true)
        } else {
            // If any other day is selected, hide tiles
            model.tilesVisibilityEvent.setValue(false)
        }
    }
}
