/*
 * Handles the intro screen's two user actions. Continue only posts Unit to navigateToNext for the
 * UI to observe. Back only records an onboarding-back analytics event tagged PREGNANCY and does
 * not navigate.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent

public class PregnancyIntroViewModel(analyticsRepository: AnalyticsTracker) : BaseViewModel() {
    private val analyticsRepository: AnalyticsTracker

    public val navigateToNext: SingleLiveEvent<Unit>

    init {
        this.analyticsRepository = analyticsRepository;
        this.navigateToNext = SingleLiveEvent<Unit>();
    }

    public fun onBackTapped() {
        this.analyticsRepository.trackOnboardingBack(OnBoardingScreen.PREGNANCY);
    }

    public fun onContinueClick() {
        // Unit carries no data, so observers react to the emission itself.
        this.navigateToNext.setValue(Unit);
    }
}
