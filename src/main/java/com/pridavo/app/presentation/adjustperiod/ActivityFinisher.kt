package com.pridavo.app.presentation.adjustperiod

import navigationui.AppBarConfigurationBuilder

/**
 * Keeps a reference to the activity and finishes it when the app bar reports finish.
 */
class ActivityFinisher(private val activity: AdjustPeriodActivity) :
    AppBarConfigurationBuilder.FinishCallback {
    override fun onFinish() {
        activity.finish()
    }

}
