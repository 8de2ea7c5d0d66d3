/*
 * Hosts the onboarding step where the user picks a birth control reminder time. It renders the
 * Compose time screen with an 8:00 default and passes the chosen Date to the view model on submit.
 * It then follows the route the view model emits, either opening the paywall or moving to the
 * notification permission screen.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection

import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentBirthControlReminderTimeSelectionBinding
import com.pridavo.app.presentation.base.BaseMvvmFragment
import com.pridavo.app.presentation.paywall.PaywallParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class BirthControlReminderTimeSelectionFragment : BaseBirthControlTimeSelectionFragment<
    FragmentBirthControlReminderTimeSelectionBinding,
    BirthControlReminderTimeSelectionViewModel,
>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        binding.apply {
            composeView.setContent {
                val viewModel = viewModel

                BirthControlReminderTimeSelectionScreen(
                    defaultNotificationHour = 8,
                    defaultNotificationMinute = 0,
                    onSubmitClicked = viewModel::onSubmitClicked,
                )
            }

            toolbar.setNavigationClickListener {
                handleBack()
            }
        }
    }

    override fun observeEvents() {
        super.observeEvents()

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed;
        // the when covers both enum routes.
        viewModel.navigationRoute.observe(viewLifecycleOwner, { route ->
            when (route) {
                // The paywall opens with the onboarding origin; new-task flags and
                // finishAfterLaunch are set inside apply before launch(), so they apply to that
                // launch.
                BirthControlReminderTimeSelectionNavRoute.Paywall -> navigator.openPaywall(PaywallParams.Origin.Onboarding, false, null).apply {
                    setNewTaskFlags()
                    finishAfterLaunch = true
                    launch()
                }
                BirthControlReminderTimeSelectionNavRoute.Notifications -> findNavController().navigate(
                    BirthControlReminderTimeSelectionFragmentDirections.actionToNotificationPermission()
                )
            }
        })
    }
}
