/*
 * Hosts the Compose intro screen in a view-binding fragment and turns ViewModel events into
 * navigation. A continue click goes to the ViewModel, and its navigateToNext event opens the
 * last-period screen with the incoming flowType.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding

class PregnancyIntroFragment :
    PregnancyIntroHiltFragment<FragmentPregnancyComposeBinding, PregnancyIntroViewModel>() {

    /**
     * Read lazily from the fragment arguments; flowType is passed on unchanged.
     */
    private val navArgs by navArgs<PregnancyIntroFragmentArgs>()

    override fun initViews() {
        // Set compose content
        binding.composeView.setContent {
            PregnancyIntroScreen(
                onContinueClick = viewModel::onContinueClick
            )
        }
        // Set toolbar back navigation
        binding.toolbar.setNavigationClickListener {
            handleBack()
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.navigateToNext.observe(viewLifecycleOwner) {
            // Navigate to next screen
            with(findNavController()) {
                PregnancyIntroFragmentDirections.actionPregnancyLastPeriod(
                    navArgs.flowType
                ).run {
                    navigate(this)
                }
            }
        }
    }

    override fun handleBack() {
        // Notify ViewModel about back navigation
        viewModel.onBackTapped()
        super.handleBack()
    }
}
