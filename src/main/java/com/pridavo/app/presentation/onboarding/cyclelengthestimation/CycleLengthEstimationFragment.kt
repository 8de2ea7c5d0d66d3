/*
 * Hosts the Compose screen inside a view-binding layout and passes button clicks to the view
 * model. When the view model fires its one-shot event, the fragment moves on to the cycle length
 * step.
 */
package com.pridavo.app.presentation.onboarding.cyclelengthestimation

import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentCycleLengthEstimationBinding

class CycleLengthEstimationFragment : BaseCycleLengthEstimationFragment<FragmentCycleLengthEstimationBinding, CycleLengthEstimationViewModel>() {

    override fun initViews() {
        // uiState is read inside composition, and the view model backs it with Compose state, so a
        // change to it redraws the screen.
        binding.composeView.setContent {
            CycleLengthEstimationScreen(
                uiState = viewModel.uiState,
                onEstimationClick = viewModel::onEstimationClick,
            )
        }
        binding.toolbar.showBackNavigation { handleBack() }
    }

    override fun observeEvents() {
        // Calling super keeps whatever observers the base fragment registers.
        super.observeEvents()
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, which avoids
        // duplicate observers after the view is recreated.
        viewModel.navigateToCycleLength.observe(viewLifecycleOwner) {
            findNavController().navigate(ActionCycleLengthDirections())
        }
    }

    override fun handleBack() {
        super.handleBack()
    }
}
