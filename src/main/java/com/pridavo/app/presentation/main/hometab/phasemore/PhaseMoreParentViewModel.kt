/*
 * Activity-level view model that reports a screenshot event to analytics.
 */
package com.pridavo.app.presentation.main.hometab.phasemore

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhaseMoreParentViewModel @Inject constructor(
    private val analyticsRepository: AnalyticsTracker

) : BaseViewModel() {

    /**
     * Called from PhaseMoreActivity.onDialogClosed and always tags the event with AppScreen.Home,
     * whichever element is shown.
     */
    fun trackScreenShotCaptured() {
        analyticsRepository.trackScreenshot(AppScreen.Home)
    }
}
