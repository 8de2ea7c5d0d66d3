/*
 * Hosts a Compose screen built from the view model's uiState and turns the view model's three
 * observed streams into dialogs and navigation. initViews hands the navigation argument flowType
 * to the view model before the screen is set up, and onViewReady then observes the streams with
 * the view's lifecycle owner. Buttons in the dialogs report back to the view model through its
 * click methods. Route values then drive navigation through either the navigation controller or
 * the injected ScreenNavigator. Back handling calls the superclass first and then notifies the
 * view model.
 */
package com.pridavo.app.presentation.settings.velvovel

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentVelvoVelBinding
import com.pridavo.app.presentation.base.BaseMvvmFragment
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class VelvoVelFragment : HiltVelvoVelFragment<FragmentVelvoVelBinding,
        VelvoVelViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    private val args: VelvoVelFragmentArgs by navArgs()

    override fun initViews() {
        // The flow type is passed before setContent runs, so the view model has it before the
        // screen first reads uiState.
        viewModel.onArgumentsReceived(args.flowType)
        binding.composeView.setContent {
            VelvoVelScreen(
                uiState = viewModel.uiState,
                onVelvoVelClick = viewModel::onVelvoVelClick,
            )
        }
        // The toolbar's navigation icon goes through handleBack, so it runs the superclass back
        // step followed by onBackTapped.
        binding.toolbar.setNavigationClickListener {
            handleBack()
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Because the dialog cannot be cancelled, the user must tap a button; the negative action
        // is empty, so only the positive button reaches the view model.
        viewModel.showEndPregnancyPopUp.observe(viewLifecycleOwner) {
            AlertDialogBuilder(resources).apply {
                setTitle(2131952157)
                setMessage(2131952156)
                setCancelable(false)
                setPositiveAction(2131952158) {
                    viewModel.onEndPregnancyClick()
                }
                setNegativeAction(2131952155) { }
            }.build().show(parentFragmentManager, AlertDialog::class.java.simpleName)
        }
        // Only the two StartPregnancyAlert variants are handled; any other alert value matches
        // neither branch and shows no dialog.
        viewModel.showPregnancyAlert.observe(viewLifecycleOwner) { alert ->
            if (alert is PregnancyAlert.StartPregnancyAlert) {
                AlertDialogBuilder(resources).apply {
                    setTitle(alert.titleRes)
                    setMessage(alert.messageRes)
                    setCancelable(false)
                    setPositiveAction(alert.positiveButtonRes) {
                        viewModel.onPregnancyAlertYesClick()
                    }
                    setNegativeAction(alert.negativeButtonRes) {
                        // In this variant the pregnancyId is passed only on the negative path; the
                        // positive callback takes no argument.
                        viewModel.onPregnancyAlertNoClick(alert.pregnancyId)
                    }
                    iconRes = alert.iconRes
                    // The neutral button gets no callback; only the positive and negative actions
                    // report to the view model.
                    neutralCallback = null
                }.build().show(parentFragmentManager, AlertDialog::class.java.simpleName)
            } else if (alert is PregnancyAlert.StartPregnancyAlertWithDueDate) {
                // When dueDate is null, dateString is null and is passed unchanged as the format
                // argument to getString.
                val dateString = alert.dueDate?.let {
                    DateUtils.format(it, DateFormat.MONTH_DAY_SPACE_SEPARATED)
                }
                AlertDialogBuilder(resources).apply {
                    setTitle(alert.titleRes)
                    setMessage(getString(alert.messageRes, dateString))
                    setCancelable(false)
                    setPositiveAction(alert.positiveButtonRes) {
                        // Unlike the plain alert, both buttons here pass alert.pregnancyId to the
                        // view model.
                        viewModel.onPregnancyAlertWithDueDateYesClick(
                            alert.pregnancyId
                        )
                    }
                    setNegativeAction(alert.negativeButtonRes) {
                        viewModel.onPregnancyAlertWithDueDateNoClick(
                            alert.pregnancyId
                        )
                    }
                    iconRes = alert.iconRes
                    neutralCallback = null
                }.build().show(parentFragmentManager, AlertDialog::class.java.simpleName)
            }
        }
        viewModel.route.observe(viewLifecycleOwner) { route ->
            when (route) {
                // This is the only destination that forwards the incoming args.flowType; the
                // pregnancy intro always uses ON_BOARDING, and the due-date update always uses
                // SETTINGS.
                VelvoVelRoute.RouteToBirthdate -> {
                    findNavController().navigate(
                        VelvoVelFragmentDirections.actionBirthdate(
                            args.flowType
                        )
                    )
                }

                VelvoVelRoute.RouteToHome -> {
                    // The chained calls configure the main-screen launch, and launch() then starts
                    // it.
                    navigator.openMain().setNewTaskFlags().finishAfterLaunch().launch()
                }

                VelvoVelRoute.RouteToPregnancyIntro -> {
                    findNavController().navigate(
                        VelvoVelFragmentDirections.actionPregnancyIntro(FlowType.ON_BOARDING)
                    )
                }

                is VelvoVelRoute.RouteToEndPregnancy -> {
                    // The selected type is read from uiState at the moment the route is delivered,
                    // not when the route was created.
                    navigator.openEndPregnancy(
                        route.date,
                        viewModel.uiState.selectedVelvoVelType
                    ).launch()
                }

                VelvoVelRoute.RouteToBack -> {
                    // The navigation controller's back stack is popped directly, without going
                    // through handleBack.
                    findNavController().popBackStack()
                }

                VelvoVelRoute.RouteToUpdateDueDate -> {
                    // Today's date is taken in the device's time zone, matching the local
                    // calendar day.
                    findNavController().navigate(
                        VelvoVelFragmentDirections.actionPregnancyUpdateDueDate(
                            FlowType.SETTINGS,
                            DateUtils.toDate(
                                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                            )
                        )
                    )
                }

                VelvoVelRoute.RouteToEnterPartnerCode -> {
                    findNavController().navigate(
                        VelvoVelFragmentDirections.actionEnterPartnerCode()
                    )
                }
            }
        }
    }

    /**
     * The superclass handling runs first, and the view model is told about the back tap
     * afterwards.
     */
    override fun handleBack() {
        super.handleBack()
        viewModel.onBackTapped()
    }
}
