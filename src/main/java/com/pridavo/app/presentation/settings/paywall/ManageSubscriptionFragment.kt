/*
 * Shows the subscription management screen. Back navigation and the cancel button both pop the
 * back stack. Tapping the status text logs an analytics event through the view model and opens a
 * confirmation dialog. The renewal and plan texts are refilled each time the view model's user or
 * subscription LiveData emits, with observers tied to the view lifecycle.
 */
package com.pridavo.app.presentation.settings.paywall

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentManageSubscriptionBinding
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class ManageSubscriptionFragment : ManageSubscriptionFragmentBase<FragmentManageSubscriptionBinding, ManageSubscriptionViewModel>() {
    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        binding.appToolbar.showBackNavigation {
            findNavController().navigateUp()
        }
        binding.cancelButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.statusText.setOnClickListener {
            // The event is logged on every tap, before the dialog is built, even if the user then
            // backs out of the dialog.
            viewModel.onCancelMembershipTapped()

            val alert = AlertDialogBuilder(resources)
            alert.setTitle(R.string.cancel_membership_alert_title)
            // The username is read once, at tap time; if the user load has not responded yet, it
            // falls back to an empty string.
            alert.message = getString(R.string.cancel_membership_alert_message, viewModel.user.value?.username.orEmpty())
            alert.setPositiveAction(R.string.cancel_membership_alert_title) {
                // The store subscriptions page opens only while the fragment is attached to an
                // activity; otherwise the launch is skipped.
                activity?.let { activity ->
                    val manageIntent = Intent()
                    manageIntent.action = Intent.ACTION_VIEW
                    val url = "https://play.google.com/store/account/subscriptions"
                    manageIntent.data = Uri.parse(url)
                    activity.startActivity(manageIntent)
                }
                Runtime.getRuntime().exit(0)
                navigator.openSplash().setNewTaskFlags().finishAfterLaunch().launch()
            }
            alert.setNegativeAction(R.string.cancel_membership_cancel_action, null)
            alert.build().show(parentFragmentManager, AlertDialog::class.java.simpleName)
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.user.observe(viewLifecycleOwner) {
            binding.renewalText.setText(getString(R.string.manage_membership_renewal_short, it?.username))
        }
        viewModel.subscription.observe(viewLifecycleOwner) {
            val price = "\$3.99/mo"
            binding.planText.setText(getString(R.string.manage_membership_plan_status, price))
        }
    }
}
