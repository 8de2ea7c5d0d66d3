/*
 * Activity-level view model whose one job is sending a screenshot event for the adjust-period
 * screen to the analytics tracker.
 */
package com.pridavo.app.presentation.adjustperiod

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdjustPeriodParentViewModel @Inject constructor(
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Tags the screenshot event with AppScreen.AdjustPeriod.
     */
    fun trackScreenShotCaptured() {
        analyticsRepository.trackScreenshot(AppScreen.AdjustPeriod)
    }

}
