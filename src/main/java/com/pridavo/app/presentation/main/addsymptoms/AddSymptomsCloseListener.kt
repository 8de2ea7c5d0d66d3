/*
 * App-bar up navigation finishes AddSymptomsActivity, and returning true marks the event as
 * handled.
 */
package com.pridavo.app.presentation.main.addsymptoms

import androidx.navigation.ui.AppBarConfiguration

class AddSymptomsCloseListener(
    private val activity: AddSymptomsActivity
) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        activity.finish()
        return true
    }

}
