/*
 * Holds the screen state as Compose snapshot state that only onArgumentsReceived replaces, so
 * composables reading it recompose on each change.
 */
package com.pridavo.app.presentation.pregnancy.deliverytype

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.pregnancy.data.DeliveryType
import com.pridavo.app.presentation.base.BaseViewModel

class DeliveryTypeViewModel(
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

    var uiState by mutableStateOf(DeliveryTypeUiState())
        private set


    fun onArgumentsReceived(deliveryType: DeliveryType?) {
        // Replaces the whole state, and a null argument clears it.
        uiState = DeliveryTypeUiState(deliveryType = deliveryType)
    }
}
