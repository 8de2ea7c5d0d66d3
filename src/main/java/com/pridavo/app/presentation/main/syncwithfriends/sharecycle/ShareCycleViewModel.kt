/*
 * Links the share screen's clicks and analytics: onShareCycle puts the referral code into
 * shareEvent, which ShareCycleActivity observes to open the share chooser.
 */
package com.pridavo.app.presentation.main.syncwithfriends.sharecycle

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent

class ShareCycleViewModel(
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel() {

    val shareEvent = SingleLiveEvent<String>()

    fun onShareCycle(referralCode: String) {
        shareEvent.value = referralCode
    }

    fun trackScreenShotCaptured() {
        // Reported under the Settings screen.
        analyticsRepository.trackScreenshot(AppScreen.Settings)
    }

}
