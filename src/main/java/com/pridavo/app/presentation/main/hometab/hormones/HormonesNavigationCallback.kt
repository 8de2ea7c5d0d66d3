/*
 * Finishes the activity when navigating up has no destination, and reports this as handled.
 */
package com.pridavo.app.presentation.main.hometab.hormones

import androidx.navigation.ui.AppBarConfiguration

class HormonesNavigationCallback(
	private val activity: HormonesActivity
) : AppBarConfiguration.OnNavigateUpListener {

	override fun onNavigateUp(): Boolean {
		activity.finish()
		return true
	}
}
