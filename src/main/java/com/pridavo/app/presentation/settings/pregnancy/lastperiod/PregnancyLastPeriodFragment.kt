/*
 * Shows a Compose screen for picking a last-period date inside a fragment and sends date changes
 * and button taps to the view model. The fragment watches two navigation events from the view
 * model and turns each into a navigation action, adding the flow type from its own arguments. Back
 * presses first notify the view model, then run the base back handling.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PregnancyLastPeriodFragment : PregnancyLastPeriodHiltFragment<FragmentPregnancyComposeBinding, PregnancyLastPeriodViewModel>() {
    /**
     * The flowType argument is passed unchanged to both destinations.
     */
    private val args: PregnancyLastPeriodFragmentArgs by navArgs()
    override fun initViews() {
        binding.composeView.setContent {
            PregnancyLastPeriodScreen(
                onDateChanged = viewModel::onDateChanged,
                onContinueClick = viewModel::onContinueClick,
                onIAlreadyKnowClick = viewModel::onIAlreadyKnowClick
            )
        }
        // The toolbar back arrow goes through handleBack, so it takes the same path as other back
        // presses.
        binding.toolbar.showBackNavigation {
            handleBack()
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        // The emitted value becomes the due-date argument of the next screen.
        viewModel.navigateToDueDate.observe(viewLifecycleOwner) {
            val action =
                PregnancyLastPeriodFragmentDirections.actionPregnancyUpdateDueDate(args.flowType, it)
            findNavController().navigate(action)
        }
        viewModel.navigateToExploreCreatorMode.observe(viewLifecycleOwner) {
            // The pair's parts are passed by position ahead of flowType, so their order must match
            // the action's parameters.
            val action = PregnancyLastPeriodFragmentDirections.actionPregnancyExploreCreatorMode(
                it.first,
                it.second,
                args.flowType
            )
            findNavController().navigate(action)
        }
    }

    override fun handleBack() {
        // The view model is told before the base back handling runs.
        viewModel.onBackTapped()
        super.handleBack()
    }
}
