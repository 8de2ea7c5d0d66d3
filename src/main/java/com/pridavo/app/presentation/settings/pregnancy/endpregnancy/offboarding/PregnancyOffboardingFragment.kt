/*
 * Hosts the offboarding Compose screen inside a fragment and connects it to
 * PregnancyOffboardingViewModel. Navigation arguments reach the view model through
 * handleArguments, and button taps call view model methods directly. The fragment then reacts to
 * the view model's navigateToNext and finish events by opening the end-reason screen or closing
 * the activity.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.PregnancyOffboardingViewModel

class PregnancyOffboardingFragment : PregnancyOffboardingBaseFragment<FragmentPregnancyComposeBinding,
        PregnancyOffboardingViewModel>() {
    /**
     * Read lazily from the fragment's arguments when first used.
     */
    private val navArgs: PregnancyOffboardingFragmentArgs by navArgs()

    override fun initViews() = with(binding) {
        composeView.setContent {
            PregnancyOffboarding(
                onEndPregnancyClick = viewModel::onEndPregnancyClick,
                onContinuePregnancyClick = viewModel::onContinuePregnancyClick
            )
        }

        toolbar.setNavigationClickListener { handleBack() }
    }

    override fun observeEvents() {
        super.observeEvents()
        with(viewModel) {
            // The end date arrives in the event, but velvoVelType is read from uiState at the
            // moment the event fires.
            navigateToNext.observe(viewLifecycleOwner) { endDate ->
                findNavController().navigate(
                    ActionPregnancyEndReason(
                        endDate,
                        viewModel.uiState.velvoVelType
                    )
                )
            }
            // Closes the whole hosting activity, not just this fragment.
            finish.observe(viewLifecycleOwner) { requireActivity().finish() }
        }
    }

    override fun handleBack() {
        // The view model is told about the back press before the base class runs its own back
        // handling.
        viewModel.onBackClick()
        super.handleBack()
    }

    // Passes the navigation arguments on to the view model.
    override fun handleArguments() {
        viewModel.onArgumentsReceived(navArgs.pregnancyEndDate, navArgs.velvoVelType)
    }
}
