/*
 * Shows the notification permission onboarding step and wires its buttons to listeners that either
 * request the permission or skip it. Both the permission result and the skip path end in the view
 * model's completion event, which this fragment observes to open the paywall.
 */
package com.pridavo.app.presentation.onboarding.notificationpermission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pridavo.app.databinding.FragmentNotificationPermissionBinding
import com.pridavo.app.presentation.paywall.PaywallParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class NotificationPermissionFragment :
    NotificationPermissionHiltFragment<FragmentNotificationPermissionBinding, NotificationPermissionViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Registered during construction because the activity result API requires registration before
     * the fragment is started.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    override fun initViews() {
        binding.appToolbar.showBackNavigation {
            handleBack()
        }
        binding.allowButton.setOnClickListener(GrantPermissionClickListener(this))
        binding.messageText.setOnClickListener(SkipClickListener(this))
    }

    override fun observeEvents() {
        super.observeEvents()
        // Completion is the only way forward from this screen, so the paywall opens only after the
        // use case succeeds.
        viewModel.onboardingComplete.observe(viewLifecycleOwner) {
            val paywallLauncher = navigator.openPaywall(PaywallParams.Origin.Onboarding, false, null)
            paywallLauncher.setNewTaskFlags()
            paywallLauncher.finishAfterLaunch = true
            paywallLauncher.launch()
        }
    }

    override fun handleBack() {
        super.handleBack()
        // Records the back tap for analytics after the base handling runs.
        viewModel.onBackTapped()
    }
}
