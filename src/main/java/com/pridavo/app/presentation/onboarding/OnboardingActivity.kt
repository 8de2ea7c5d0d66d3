package com.pridavo.app.presentation.onboarding

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity :
    OnboardingActivityBase<ActivityOnboardingBinding, OnboardingViewModel>() {

    /**
     * Looked up lazily, after the layout is inflated; the cast throws if nav_host_fragment holds a
     * different fragment type.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun navigateUp(): Boolean = navController.navigateUp()

    override fun initViews() {
        // A missing extra reads as false, so the graph's start destination is kept.
        val showNotificationAuth = intent.getBooleanExtra("showNotificationAuth", false)

        if (showNotificationAuth)
            navController.navigate(R.id.notificationPermissionFragment)
    }

    override fun onDialogClosed() {
        viewModel.onUserTakeScreenShot()
    }
}
