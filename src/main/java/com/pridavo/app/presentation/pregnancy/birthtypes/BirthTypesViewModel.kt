/*
 * Holds the birth type screen state as Compose state and turns clicks into one-shot navigation
 * events. The fragment sets the birth type once its arguments arrive and observes both events to
 * navigate.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.pregnancy.data.BirthTeam
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import app.pregnancy.data.DeliveryType
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent

class BirthTypesViewModel(
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Compose reads this, so assigning a new copy triggers recomposition; only this class can
     * replace it.
     */
    var uiState: BirthTypesUiState by mutableStateOf(BirthTypesUiState())
        private set

    val openBirthTeam = SingleLiveEvent<BirthTeam>()

    val openDeliveryType = SingleLiveEvent<DeliveryType>()

    fun onArgumentsReceived(birthType: BirthType?) {
        uiState = uiState.copy(birthType = birthType)
    }

    fun onBirthTeamClick(birthTeam: BirthTeam) {
        openBirthTeam.setValue(birthTeam)
    }

    fun onDeliveryTypeClick(deliveryType: DeliveryType) {
        openDeliveryType.setValue(deliveryType)
    }
}
