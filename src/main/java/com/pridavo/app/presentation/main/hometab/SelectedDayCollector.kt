package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.util.DateUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDate

/**
 * Flow collector for selected day changes
 */
class SelectedDayCollector(
    private val model: HomeTabViewModel
) : FlowCollector<LocalDate> {
    
    /**
     * Tiles show only when DateUtils says the selected day is today; every emission sends the flag
     * again, even if unchanged.
     */
    override suspend fun emit(value: LocalDate) {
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
