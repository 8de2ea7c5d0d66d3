/*
 * Handles navigate-up from the app bar by finishing the given activity and reporting it handled.
 */
package com.pridavo.app.presentation.adjustperiod

import androidx.navigation.ui.AppBarConfiguration

class ActivityFinisher(private val activity: AdjustPeriodActivity) :
    AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        activity.finish()
        return true
    }

}
