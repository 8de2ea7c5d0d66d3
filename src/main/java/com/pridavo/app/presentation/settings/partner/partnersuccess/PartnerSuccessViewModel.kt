/*
 * Turns the two answers on the partner success screen into one-shot navigation events: a yes first
 * runs the onboarding state update and signals the main screen only when its response arrives,
 * while a no signals partner onboarding at once.
 */
package com.pridavo.app.presentation.settings.partner.partnersuccess

import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import usecase.UpdateOnboardingStateUseCase

class PartnerSuccessViewModel(
    private val updateOnboardingState: UpdateOnboardingStateUseCase
) : BaseViewModel() {

    val navigateToMain = SingleLiveEvent<Unit>()
    val navigateToPartnerOnboarding = SingleLiveEvent<Unit>()

    fun onYesClick() {
        setOnboardingCompleted()
    }

    fun onNoClick() {
        navigateToPartnerOnboarding.setValue(Unit)
    }

    private fun setOnboardingCompleted() {
        updateOnboardingState.execute(this) {
            params = UpdateOnboardingStateUseCase.UpdateOnboardingStateParams()
            onResponse = { navigateToMain.setValue(Unit) }
        }
    }
}
