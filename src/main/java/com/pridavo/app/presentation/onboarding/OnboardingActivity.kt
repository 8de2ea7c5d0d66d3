/*
 * Hosts the onboarding navigation graph and, when started with the flag that createIntent sets,
 * moves straight to the notification permission destination. Up navigation goes to the same
 * NavController. Closing a dialog records a screenshot event through the view model.
 */
package com.pridavo.app.presentation.onboarding

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity :
    OnboardingActivityBase<ActivityOnboardingBinding, OnboardingViewModel>() {

    /**
     * The lookup waits until first use, so it runs after the layout holding nav_host_fragment
     * exists. The cast throws if that id is missing or holds another fragment type.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun navigateUp(): Boolean = navController.navigateUp()

    override fun initViews() {
        // A missing extra reads as false, so a plain launch stays on the graph's start
        // destination.
        val showNotificationAuth = intent.getBooleanExtra(EXTRA_SHOW_NOTIFICATION_AUTH, false)

        if (showNotificationAuth)
            navController.navigate(R.id.notificationPermissionFragment)
    }

    override fun onDialogClosed() {
        viewModel.onUserTakeScreenShot()
    }

    companion object {
        private const val EXTRA_SHOW_NOTIFICATION_AUTH = "showNotificationAuth"

        /** Opens onboarding; with showNotificationAuth it starts on the notification permission step. */
        fun createIntent(context: Context, showNotificationAuth: Boolean): Intent =
            Intent(context, OnboardingActivity::class.java)
                .putExtra(EXTRA_SHOW_NOTIFICATION_AUTH, showNotificationAuth)
    }
}
