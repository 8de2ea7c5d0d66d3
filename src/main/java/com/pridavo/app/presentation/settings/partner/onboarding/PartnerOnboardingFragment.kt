/*
 * Shows the partner onboarding Compose screen with the view model's state and done handler, and
 * reacts to the view model's navigate-to-main event by choosing the next destination.
 */
package com.pridavo.app.presentation.settings.partner.onboarding

import androidx.navigation.fragment.findNavController
import app.navigation.ScreenNavigator
import com.pridavo.app.databinding.FragmentPartnerOnboardingBinding
import com.pridavo.app.util.hasPermission
import javax.inject.Inject

class PartnerOnboardingFragment: PartnerOnboardingFragmentBase<FragmentPartnerOnboardingBinding, PartnerOnboardingViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        binding.composeView.setContent {
            PartnerOnboardingScreen(viewModel.uiState, viewModel::onDoneClick)
        }

        binding.toolbar.showBackNavigation { handleBack() }
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.navigateToMain.observe(viewLifecycleOwner) {
            // The context's hasPermission result picks the route: true launches the main screen
            // with new-task flags, false goes to the notification permission destination instead.
            if (requireContext().hasPermission()) {
                navigator.openMain().apply {
                    setNewTaskFlags()
                    finishAfterLaunch = true
                }.launch()
            } else {
                findNavController().navigate(
                    PartnerOnboardingFragmentDirections.actionNotificationPermission()
                )
            }
        }
    }

    /**
     * The toolbar back arrow set in initViews calls this; it only delegates to the base
     * implementation.
     */
    override fun handleBack() {
        super.handleBack()
    }
}
