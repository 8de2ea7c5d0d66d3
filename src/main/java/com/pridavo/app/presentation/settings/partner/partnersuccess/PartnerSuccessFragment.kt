/*
 * Shows the partner success screen and turns view model events into navigation. Compose renders
 * the Yes and No buttons, which call straight into the view model, and the fragment then observes
 * two one-shot events. The main-screen event opens main as a new task when notifications are
 * enabled, and otherwise goes to the notification permission screen first. The other event opens
 * partner onboarding.
 */
package com.pridavo.app.presentation.settings.partner.partnersuccess

import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentPartnerSuccessBinding
import com.pridavo.app.util.areNotificationsEnabled
import app.navigation.ScreenNavigator

class PartnerSuccessFragment :
    PartnerSuccessFragmentBase<FragmentPartnerSuccessBinding, PartnerSuccessViewModel>() {
    /**
     * Must be assigned before navigateToMain fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        with(binding) {
            composeView.setContent {
                PartnerSuccessScreen(
                    onYesClick = viewModel::onYesClick,
                    onNoClick = viewModel::onNoClick,
                )
            }

            toolbar.showBackNavigation { _ ->
                handleBack()
            }

        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.navigateToMain.observe(viewLifecycleOwner) {
            // The notification check runs on each event, so turning notifications on later changes
            // the route without any other state.
            if (requireContext().areNotificationsEnabled()) {
                navigator.openMain().apply {
                    setNewTaskFlags()
                    finishAfterLaunch = true
                    launch()
                }
            } else {
                findNavController().navigate(PartnerSuccessFragmentDirections.actionNotificationPermission())
            }
        }
        viewModel.navigateToPartnerOnboarding.observe(viewLifecycleOwner) {
            findNavController().navigate(PartnerSuccessFragmentDirections.actionPartnerOnboarding())
        }
    }

    override fun handleBack() {
        super.handleBack()
    }
}
