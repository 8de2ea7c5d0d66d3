/*
 * Hosts the delivery type detail page: initViews passes the navigation argument to the view model,
 * hides the toolbar and sets DeliveryTypeScreen as the compose content, while both the screen's
 * back icon and handleBack navigate up.
 */
package com.pridavo.app.presentation.pregnancy.deliverytype

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding

class DeliveryTypeFragment :
    DeliveryTypeHiltFragment<FragmentPregnancyComposeBinding, DeliveryTypeViewModel>() {
    private val navArgs by navArgs<DeliveryTypeFragmentArgs>()


    override fun initViews() {
        viewModel.onArgumentsReceived(navArgs.deliveryType)
        binding.toolbar.isVisible = false
        // Reading viewModel.uiState inside this lambda subscribes the content to that snapshot
        // state, so a later state change recomposes the screen.
        binding.composeView.setContent {
            DeliveryTypeScreen(uiState = viewModel.uiState,
                onBackClick = { findNavController().navigateUp() })
        }
    }

    override fun onViewReady() {
        super.onViewReady()

    }

    override fun handleBack() {
        super.handleBack()
        findNavController().navigateUp()
    }

}
