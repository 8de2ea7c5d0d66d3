package com.pridavo.app.presentation.adjustovulation

import navigationui.AppBarConfigurationBuilder

class AdjustOvulationFinisher(
    val activity: AdjustOvulationActivity
) : AppBarConfigurationBuilder.FinishCallback {

    /**
     * Closes the activity when the app bar asks to finish.
     */
    override fun onFinishRequested() {
        activity.finish()
    }
}
