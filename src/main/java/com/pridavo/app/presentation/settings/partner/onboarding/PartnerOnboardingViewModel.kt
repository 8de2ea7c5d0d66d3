/*
 * Backs the partner onboarding screen by exposing Compose-observable UI state and a one-shot event
 * that fires once onboarding is marked complete. A Done click runs the update use case, scoped to
 * this view model, and only the use case's response posts the navigation event.
 */
package com.pridavo.app.presentation.settings.partner.onboarding

import androidx.compose.runtime.mutableStateOf
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import usecase.UpdateOnboardingStateUseCase

class PartnerOnboardingViewModel(private val updateOnboardingState: UpdateOnboardingStateUseCase) :
    BaseViewModel() {

    /**
     * Compose reads of uiState subscribe to this holder, so assigning a new state triggers
     * recomposition.
     */
    private val uiStateDelegate = mutableStateOf(PartnerOnboardingUiState())
    var uiState: PartnerOnboardingUiState
        get() = uiStateDelegate.value
        private set(value) {
            uiStateDelegate.value = value
        }

    /**
     * A single-fire event, so a screen that observes again after rotation does not navigate a
     * second time.
     */
    private val _navigateToMain = SingleLiveEvent<Unit>()
    val navigateToMain: SingleLiveEvent<Unit> get() = _navigateToMain

    private fun setOnboardingCompleted() {
        updateOnboardingState.execute(this) {
            params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
            // postValue rather than setValue lets this callback run off the main thread.
            onResponse = {
                _navigateToMain.postValue(Unit)
            }
        }
    }

    fun onDoneClick() {
        setOnboardingCompleted()
    }
}
