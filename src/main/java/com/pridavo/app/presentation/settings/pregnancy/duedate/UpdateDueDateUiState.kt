/*
 * Holds the picked date, which flow opened the screen, and whether saving should lead home.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate

import com.pridavo.app.presentation.settings.FlowType
import java.util.Date

data class UpdateDueDateUiState(
    val currentDate: Date = Date(),
    val flowType: FlowType = FlowType.SETTINGS,
    val updateDueDateAfterReactivation: Boolean = false
)
