/*
 * Hosts the hormones navigation graph and wires the toolbar back button to navigate up through it.
 * When there is no up destination, the fallback listener finishes the activity. Closing a dialog
 * records a screenshot analytics event.
 */
package com.pridavo.app.presentation.main.hometab.hormones

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityHormonesBinding

class HormonesActivity : HormonesActivityBase<ActivityHormonesBinding, HormonesParentViewModel>() {

	companion object {
		const val PLACEHOLDER_FLAG = 0
	}

	/**
	 * Resolved on first use, so the host fragment must exist by then; the cast throws if it is
	 * missing or is not a NavHostFragment.
	 */
	val navController by lazy {
		(supportFragmentManager.findFragmentById(R.id.hormonesNavigationHost) as NavHostFragment).navController
	}

	// No top-level destinations; navigating up from the start destination closes the activity
	val appBarConfiguration by lazy {
		AppBarConfiguration.Builder()
			.setFallbackOnNavigateUpListener(HormonesNavigationCallback(this))
			.build()
	}

	override fun onDialogClosed() {
		viewModel.trackScreenShotCaptured()
	}

	override fun initViews() {
		binding.toolbar.setBackClickListener(NavigateUpClickListener(this))
	}
}
