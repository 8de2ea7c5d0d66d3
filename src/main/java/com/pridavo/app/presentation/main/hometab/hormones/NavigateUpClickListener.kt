/*
 * On click, navigates up in the activity's graph; from the start destination,
 * HormonesNavigationCallback finishes the activity.
 */
package com.pridavo.app.presentation.main.hometab.hormones

import android.view.View
import androidx.navigation.ui.NavigationUI

class NavigateUpClickListener(
	private val activity: HormonesActivity
) : View.OnClickListener {

	override fun onClick(v: View?) {
		NavigationUI.navigateUp(activity.navController, activity.appBarConfiguration)
	}
}
