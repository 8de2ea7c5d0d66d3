/*
 * Holds the code shown in the input and sends a submitted code through AddPartnerUseCase, tracking
 * analytics for the submit and back taps. Success is reported on partnerCodeUpdated, which the
 * fragment observes to navigate.
 */
package com.pridavo.app.presentation.settings.partner

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.partner.usecase.AddPartnerUseCase
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent

class PartnerCodeViewModel(
    private val addPartner: AddPartnerUseCase,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

    val partnerCode: MutableLiveData<String> = MutableLiveData()
    val partnerCodeUpdated: MutableLiveData<Boolean> = SingleLiveEvent()

    fun onBackTapped() = analyticsRepository.trackOnboardingBack(OnBoardingScreen.PARTNER)

    fun setPartnerCode(partnerCode: String) {
        analyticsRepository.service.track("Add Partner Tapped")

        // Only onResponse is set, so nothing in this block posts on failure.
        this.addPartner(this) {
            params = AddPartnerUseCase.AddPartnerParams(partnerCode)

            onResponse = {
                partnerCodeUpdated.postValue(true)
            }
        }
    }
}
