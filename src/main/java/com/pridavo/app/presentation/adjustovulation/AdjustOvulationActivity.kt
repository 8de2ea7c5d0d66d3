/*
 * Hosts the ovulation-adjustment flow inside a navigation host and sends up navigation through the
 * navigation controller. The controller and app-bar configuration are built lazily on the first up
 * request. Closing a dialog reports a screenshot event to the view model.
 */
package com.pridavo.app.presentation.adjustovulation

import androidx.navigation.fragment.NavHostFragment
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityAdjustOvulationBinding
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI as NavigationUiHelper

class AdjustOvulationActivity :
    AdjustOvulationBaseActivity<ActivityAdjustOvulationBinding, AdjustOvulationParentViewModel>() {
    override fun initViews() {
    }

    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController }
    /**
     * The top-level set is empty, so no destination counts as top level. When the controller has
     * nothing to navigate up to, the fallback listener is asked instead.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration.Builder(
            HashSet<Int>()
        ).setFallbackOnNavigateUpListener(AdjustOvulationFinisher(this)).build()
    }

    override fun navigateUp(): Boolean {
       return NavigationUiHelper.navigateUp(navController, appBarConfiguration)
    }

    /**
     * Each dialog close is recorded as a screenshot capture for analytics.
     */
    override fun onDialogClosed() {
        viewModel.trackScreenShotCaptured()
    }
}
