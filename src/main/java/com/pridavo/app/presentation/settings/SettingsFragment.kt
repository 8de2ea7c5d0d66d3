/*
 * Hosts the settings screen built with Compose and turns the view model's signals into navigation,
 * external launches and confirmation dialogs. initViews hands the view model to the Compose
 * content, and onViewReady then observes two LiveData streams from that same view model, route and
 * alert, both bound to the view lifecycle. Each route value leads to one action: a nav-graph
 * destination, an activity started through the injected navigator, an external web page, a support
 * email or a share invite. The two account alerts show a dialog whose positive button sends a
 * confirmation event back to the view model.
 */
package com.pridavo.app.presentation.settings

import android.content.ContextWrapper
import android.os.Build
import androidx.navigation.fragment.findNavController
import com.pridavo.app.BuildConfig
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentSettingsComposeBinding
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import com.pridavo.app.presentation.paywall.PaywallParams
import com.pridavo.app.util.AppFeedbackHelper
import com.pridavo.app.util.navigateUp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
internal class SettingsFragment :
    SettingsBaseFragment<FragmentSettingsComposeBinding, SettingsViewModel>() {
    /**
     * Hilt fills this field when the fragment attaches, so it is set by the time the route
     * observer uses it; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var navigator: ScreenNavigator

    override fun initViews() {
        binding.composeView.setContent {
            // The Compose tree gets the same view model instance whose route and alert streams
            // onViewReady observes.
            SettingsScreen(viewModel)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning from the back stack registers a fresh observer instead of stacking duplicates.
        viewModel.route.observe(viewLifecycleOwner) { route ->
            when (route) {
                SettingsNavigationRoute.Back -> {
                    navigateUp()
                }

                SettingsNavigationRoute.BirthControlMethod ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionBirthControlMethod()
                    )

                SettingsNavigationRoute.BirthDate ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionBirthdate(FlowType.SETTINGS)
                    )

                // CycleLength and UserName navigate by raw destination id with no arguments, while
                // the other in-graph routes use generated Directions.
                SettingsNavigationRoute.CycleLength ->
                    findNavController().navigate(R.id.CycleLengthFragment)

                SettingsNavigationRoute.PeriodLength ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionPeriodLength()
                    )

                SettingsNavigationRoute.OvulationDay ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionOvulationDay()
                    )

                SettingsNavigationRoute.NotificationSettings ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionNotificationSettings()
                    )

                SettingsNavigationRoute.VelvoVel ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionVelvoVel()
                    )

                SettingsNavigationRoute.UserName ->
                    findNavController().navigate(R.id.NameFragment)

                SettingsNavigationRoute.Partners ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionPartners()
                    )

                SettingsNavigationRoute.SignIn ->
                    navigator.openAuth().apply {
                        // Both the flags and finishAfterLaunch are set inside apply, before
                        // launch() runs, so they apply to this launch.
                        setNewTaskFlags()
                        finishAfterLaunch = true
                    }.launch()

                SettingsNavigationRoute.Instagram ->
                    AppFeedbackHelper.openUrl(context as ContextWrapper?, "https://instagram.com/exampleapp")

                SettingsNavigationRoute.Paywall ->
                    navigator
                        .openPaywall(PaywallParams.Origin.Settings, false, null)
                        .launch()

                SettingsNavigationRoute.Tiktok ->
                    AppFeedbackHelper.openUrl(context as ContextWrapper?, "https://www.tiktok.com/@exampleapp")

                SettingsNavigationRoute.PrivacyPolicy ->
                    AppFeedbackHelper.openUrl(context as ContextWrapper?, "https://exampleapp.example/privacy-policy.html")

                SettingsNavigationRoute.TermsOfUse ->
                    AppFeedbackHelper.openUrl(context as ContextWrapper?, "https://exampleapp.example/terms-of-use.html")

                // The email body has six lines, each a string resource formatted with one value:
                // user id, platform, version name, version code, SDK level and device model.
                SettingsNavigationRoute.ContactSupport ->
                    AppFeedbackHelper.sendByEmail(
                        context,
                        getString(R.string.app_base_info_app_name),
                        getString(R.string.account_support_request),
                        buildString {
                            appendLine(
                                getString(
                                    R.string.app_feedback_user_id,
                                    viewModel.uiState.value.userId
                                )
                            )
                            appendLine(
                                getString(
                                    R.string.app_feedback_platform,
                                    "Android"
                                )
                            )
                            appendLine(
                                getString(
                                    R.string.app_feedback_version,
                                    BuildConfig.VERSION_NAME
                                )
                            )
                            appendLine(
                                getString(
                                    R.string.app_feedback_build,
                                    BuildConfig.VERSION_CODE
                                )
                            )
                            appendLine(
                                getString(
                                    R.string.app_feedback_android_version,
                                    Build.VERSION.SDK_INT.toString()
                                )
                            )
                            appendLine(
                                getString(
                                    R.string.app_feedback_model,
                                    Build.MODEL
                                )
                            )
                        }
                    )

                SettingsNavigationRoute.ManageSubscription ->
                    findNavController().navigate(
                        SettingsFragmentDirections.actionSettingsFragmentToManageSubscriptionFragment()
                    )

                SettingsNavigationRoute.Invite ->
                    AppFeedbackHelper.inviteFriends(
                        context,
                        getString(R.string.account_invite_friends_description)
                    )
            }
        }
        // Only DeleteAccount and Logout show a dialog; any other alert value is ignored.
        viewModel.alert.observe(viewLifecycleOwner) { alert ->
            if (alert == AccountAction.DeleteAccount) {
                val dialog = AlertDialogBuilder(resources).apply {
                    setTitle(R.string.account_delete_title)
                    setMessage(R.string.account_delete_description)
                    setPositiveAction(R.string.common_yes_button_title) {
                        // Deletion runs only from this confirmation event, not when the alert
                        // itself arrives.
                        viewModel.onEvent(SettingsEvent.DeleteAccountConfirmed)
                    }
                    // The negative button has no callback; the delete dialog labels it Cancel,
                    // while the logout dialog uses No.
                    setNegativeAction(R.string.common_cancel_button_title, null)
                }.build()
                // Both dialogs use the same tag, taken from the dialog class name, in the parent
                // fragment manager.
                dialog.show(parentFragmentManager, AlertDialog::class.java.simpleName)
            } else if (alert == AccountAction.Logout) {
                val dialog = AlertDialogBuilder(resources).apply {
                    setTitle(R.string.account_log_out_title)
                    setMessage(R.string.account_log_out_description)
                    setPositiveAction(R.string.common_yes_button_title) {
                        viewModel.onEvent(SettingsEvent.LogOutConfirmed)
                    }
                    setNegativeAction(R.string.common_no_button_title, null)
                }.build()
                dialog.show(parentFragmentManager, AlertDialog::class.java.simpleName)
            }
        }
    }
}
