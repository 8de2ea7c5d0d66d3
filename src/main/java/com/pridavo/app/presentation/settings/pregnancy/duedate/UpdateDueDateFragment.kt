/*
 * Hosts the due-date update screen in a Hilt-injected fragment. The fragment hands its navigation
 * arguments to the view model, draws the Compose screen inside a view-binding layout, and turns
 * view-model events into navigation. initViews passes the arguments before the screen reads
 * uiState. onViewReady then registers observers tied to the view lifecycle. Those observers lead
 * to explore-creator mode, back via popBackStack, or to the main screen.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
internal class UpdateDueDateFragment : UpdateDueDateFragmentBase<FragmentPregnancyComposeBinding, UpdateDueDateViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    private val navArgs: UpdateDueDateFragmentArgs by navArgs()

    override fun initViews() {
        // Runs before setContent, so the view model already holds the current date, flow type and
        // reactivation flag when uiState is read.
        viewModel.onArgumentsReceived(
            currentDate = navArgs.currentDate, flowType = navArgs.flowType, updateDueDateAfterReactivation = navArgs.updateDueDateAfterReactivation
        )
        binding.composeView.setContent {
            UpdateDueDateScreen(
                uiState = viewModel.uiState, onDateChanged = viewModel::onDateChanged, onContinueClick = viewModel::onContinueClick
            )
        }

        // The toolbar's back button goes through handleBack, so it gives the view model the same
        // notification as the overridden method.
        binding.toolbar.setNavigationClickListener { handleBack() }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. The emitted
        // pair supplies the first two direction arguments, and the flow type comes from uiState.
        viewModel.navigateToExploreCreatorMode.observe(viewLifecycleOwner) {
            findNavController().navigate(
                UpdateDueDateFragmentDirections.actionPregnancyExploreCreatorMode(
                    it.first, it.second, viewModel.uiState.flowType
                )
            )
        }
        viewModel.navigateBack.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        viewModel.navigateToHome.observe(viewLifecycleOwner) {
            // The request is set up with new-task flags and finishAfterLaunch before launch() is
            // called.
            navigator.openMain().apply {
                setNewTaskFlags()
                finishAfterLaunch = true
            }.launch()
        }
    }

    override fun handleBack() {
        // The view model is notified first, and then the base class carries out the actual back
        // handling.
        viewModel.onBackTapped()
        super.handleBack()
    }

}
