package com.pridavo.app.presentation.adjustovulation

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel

/**
 * Reports screenshot captures of the adjust-ovulation screen to the analytics tracker, tagged with
 * that screen's identifier.
 */
class AdjustOvulationParentViewModel(private val analyticsRepository: AnalyticsTracker) :
    BaseViewModel() {

    fun trackScreenShotCaptured() {
        analyticsRepository.trackScreenshot(AppScreen.AdjustOvulation)
    }
}
