/*
 * Shows the weekly birth control reminder question as Compose content inside a view-bound fragment
 * and passes the yes and no taps to the view model. The view model answers through
 * navigationRoute. The fragment observes it and turns each route into a move: to the time
 * selection step, to the notification permission step, or to the paywall. The toolbar's navigation
 * button runs handleBack.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.question

import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentBirthControlReminderBinding
import com.pridavo.app.presentation.paywall.PaywallParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class BirthControlReminderFragment :
    BaseBirthControlQuestionFragment<FragmentBirthControlReminderBinding, BirthControlReminderViewModel>() {

    @Inject lateinit var navigator: ScreenNavigator

    override fun initViews() {
        with(binding){
            val composeView = composeView

            composeView.setContent {
                BirthControlReminderScreen(
                    onYesClicked = viewModel::onYesClicked,
                    onNoClicked =  viewModel::onNoClicked
                )
            }

            toolbar.setNavigationClickListener {
                handleBack()
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // re-creating the view does not stack a second observer.
        viewModel.navigationRoute.observe(viewLifecycleOwner) { route ->
            when (route) {
                BirthControlReminderNavigationRoute.BirthControlReminderTimeSelection -> findNavController().navigate(BirthControlReminderFragmentDirections.actionBirthControlReminderTimeSelection())
                BirthControlReminderNavigationRoute.Notifications -> findNavController().navigate(BirthControlReminderFragmentDirections.actionToNotificationPermission())
                // The paywall opens with the onboarding origin, with no skip action and no
                // message. It asks for new-task flags and to finish after launch.
                BirthControlReminderNavigationRoute.Paywall -> navigator.openPaywall(origin = PaywallParams.Origin.Onboarding, showSkipAction = false, message = null).setNewTaskFlags().finishAfterLaunch().launch()
            }
        }
    }
}
