/*
 * Reports to analytics that a screenshot was taken on the paywall screen, and PaywallActivity
 * calls it from onDialogClosed.
 */
package com.pridavo.app.presentation.paywall

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel

class PaywallViewModel(
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {
    fun trackScreenShotCaptured() {
        analyticsRepository.trackScreenshot(AppScreen.Paywall)
    }
}
