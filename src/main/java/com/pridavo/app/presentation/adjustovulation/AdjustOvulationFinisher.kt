/*
 * Up-navigation listener that finishes the given activity and returns true, so the up event counts
 * as handled.
 */
package com.pridavo.app.presentation.adjustovulation

import androidx.navigation.ui.AppBarConfiguration

class AdjustOvulationFinisher(
    val activity: AdjustOvulationActivity
) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        activity.finish()
        return true
    }
}
