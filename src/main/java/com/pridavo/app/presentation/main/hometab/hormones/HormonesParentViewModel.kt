/*
 * Records a screenshot analytics event, always tagged with the AppScreen.Home screen value.
 */
package com.pridavo.app.presentation.main.hometab.hormones

import app.analytics.AnalyticsTracker
import com.pridavo.app.analytics.AppScreen
import com.pridavo.app.presentation.base.BaseViewModel

class HormonesParentViewModel(
	private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

	fun trackScreenShotCaptured() {
		analyticsRepository.trackScreenshot(AppScreen.Home)
	}
}
