/*
 * Sends a "Become A Witch Tapped" event with no properties to the analytics service when the
 * skip-action fragment's button is clicked.
 */
package com.pridavo.app.presentation.paywall.becomeawitch

import app.analytics.AnalyticsTracker
import com.pridavo.app.presentation.base.BaseViewModel

class BecomeAWitchViewModel(
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {
    fun onBecomeAWitchTapped() {
        analyticsRepository.service.track("Become A Witch Tapped")
    }
}
