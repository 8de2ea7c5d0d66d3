/*
 * Holds the state of the end-of-pregnancy date screen and turns button taps into one-shot events.
 * Received arguments replace the default state. Ending the pregnancy emits the held end date on
 * navigateToNext, continuing emits finish, and back only logs analytics.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import java.util.Date

class PregnancyOffboardingViewModel(
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Compose snapshot state, so replacing it in onArgumentsReceived recomposes whatever reads it;
     * only this class can assign it.
     */
    var uiState by mutableStateOf(PregnancyOffboardingUiState())
        private set

    val navigateToNext = SingleLiveEvent<Date>()
    val finish = SingleLiveEvent<Unit>()

    fun onArgumentsReceived(pregnancyEndDate: Date, velvoVelType: VelvoVelType) {
        this.uiState = PregnancyOffboardingUiState(pregnancyEndDate, velvoVelType)
    }

    fun onBackClick() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.PREGNANCY)
    }

    fun onEndPregnancyClick() {
        navigateToNext.value = uiState.pregnancyEndDate
    }

    fun onContinuePregnancyClick() {
        finish.value = Unit
    }
}
