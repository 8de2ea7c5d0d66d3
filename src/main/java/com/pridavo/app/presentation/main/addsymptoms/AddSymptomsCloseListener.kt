package com.pridavo.app.presentation.main.addsymptoms

import navigationui.AppBarConfigurationBuilder

class AddSymptomsCloseListener(
    private val activity: AddSymptomsActivity
) : AppBarConfigurationBuilder.FinishCallback {

    override fun finishActivity() {
        activity.finish()
    }

}
