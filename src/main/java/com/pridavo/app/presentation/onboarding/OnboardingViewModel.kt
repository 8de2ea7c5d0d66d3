/*
 * Sends onboarding screenshot events to the analytics tracker, tagged with the onboarding screen,
 * and keeps no state of its own.
 */
package com.pridavo.app.presentation.onboarding

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel

class OnboardingViewModel(
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

    fun onUserTakeScreenShot() {
        analyticsRepository.trackScreenshot(AppScreen.OnBoarding)
    }

}
