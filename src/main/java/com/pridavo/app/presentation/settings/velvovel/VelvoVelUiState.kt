/*
 * Immutable state for the velvovel settings screen: the item list, the previous and selected types
 * (both NORMAL by default) and the flow type (SETTINGS by default).
 */
package com.pridavo.app.presentation.settings.velvovel

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.presentation.settings.FlowType
import app.velvovel.VelvoVelItem

data class VelvoVelUiState(
    val velvoVelItems: List<VelvoVelItem> = emptyList(),
    val previousVelvoVelType: VelvoVelType = VelvoVelType.NORMAL,
    val selectedVelvoVelType: VelvoVelType = VelvoVelType.NORMAL,
    val flowType: FlowType = FlowType.SETTINGS,
)
