/*
 * Hosts the adjust-period navigation graph and wires the toolbar's up button to it. Up events the
 * graph cannot handle go to ActivityFinisher.
 */
package com.pridavo.app.presentation.adjustperiod

import androidx.navigation.fragment.NavHostFragment
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityAdjustPeriodBinding
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI as NavigationUiHelper

class AdjustPeriodActivity : AdjustPeriodBaseActivity<ActivityAdjustPeriodBinding, AdjustPeriodParentViewModel>() {

    /**
     * Lazy, so the lookup runs after the layout exists. The cast throws if
     * nav_host_fragment_adjust_period is missing or is not a NavHostFragment.
     */
    val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_adjust_period) as NavHostFragment)
            .navController
    }

    val appBarConfiguration by lazy {
        // With an empty top-level set, up always tries to pop the back stack and falls back to the
        // listener when that fails.
        AppBarConfiguration.Builder(
            hashSetOf<Int>()
        ).setFallbackOnNavigateUpListener(ActivityFinisher(this)).build()
    }

    override fun initViews() {}

    override fun onSupportNavigateUp() = NavigationUiHelper.navigateUp(
        navController = navController,
        configuration = appBarConfiguration
    )

    /**
     * Runs when a dialog closes and reports a screenshot capture to the view model.
     */
    override fun onDialogClosed() {
        viewModel.trackScreenShotCaptured()
    }
}
