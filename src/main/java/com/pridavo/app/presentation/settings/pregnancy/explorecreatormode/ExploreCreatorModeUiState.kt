/*
 * Immutable screen state for the due-date screen; string fields default to empty and the flow
 * defaults to onboarding.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import com.pridavo.app.presentation.settings.FlowType

data class ExploreCreatorModeUiState(
    val dueDate: String = "",
    val minDueRange: String = "",
    val maxDueRange: String = "",
    val zodiacUrl: String = "",
    val flowType: FlowType = FlowType.ON_BOARDING,
)
