package com.pridavo.app.presentation.main.hometab.phasemore

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityPhaseMoreBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhaseMoreActivity :
    PhaseMoreActivityBase<ActivityPhaseMoreBinding, PhaseMoreParentViewModel>() {

    /**
     * Lazy, so the NavHostFragment is looked up only after the layout holding navHostPhaseMore
     * exists.
     */
    private val navController by lazy {
        val navHost = supportFragmentManager
            .findFragmentById(R.id.navHostPhaseMore) as NavHostFragment
        navHost.navController
    }

    private val appBarConfiguration by lazy {
        // No top-level destinations: when there is nothing left to navigate up to, the activity closes
        AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                true
            }
            .build()
    }

    /**
     * Back goes through navigateUp so that, on the last destination, the fallback listener
     * finishes the activity.
     */
    override fun onBackPressed() {
        navController.navigateUp(appBarConfiguration)
    }

    override fun initViews() {
        binding.imageView.setOnClickListener { navController.navigateUp(appBarConfiguration) }
    }

    override fun onDialogClosed() {
        viewModel.trackScreenShotCaptured()
    }

    companion object {
        /**
         * The intent that opens the phase details for params; PhaseMoreFragment reads them from
         * the "params" extra.
         */
        fun createIntent(context: Context, params: PhaseUIModel): Intent =
            Intent(context, PhaseMoreActivity::class.java).putExtra("params", params)
    }
}
