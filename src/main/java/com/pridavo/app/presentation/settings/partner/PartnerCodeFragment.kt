/*
 * Lets the user enter a partner code, passes it to the view model, and navigates once the view
 * model reports success. The flow type from the navigation arguments sets the toolbar's back
 * arrow, the apply button's label and where success leads. Observers are attached in onViewReady,
 * after initViews has wired the input and button listeners.
 */
package com.pridavo.app.presentation.settings.partner

import androidx.navigation.fragment.findNavController
import android.view.inputmethod.InputMethodManager
import app.ui.list.FocusRunnable
import com.pridavo.app.view.AppToolbar.Companion.setNavigationIcon
import androidx.navigation.fragment.navArgs
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPartnerCodeBinding
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.navigateUp

class PartnerCodeFragment : HiltPartnerCodeFragment<FragmentPartnerCodeBinding, PartnerCodeViewModel>() {

    private val args: PartnerCodeFragmentArgs by navArgs()

    override fun initViews() {
        // Settings gets a back arrow that runs handleBack; onboarding clears the navigation icon,
        // leaving no arrow.
        when (args.flowType) {
            FlowType.SETTINGS -> binding.toolbar.showBackNavigation { handleBack() }
            FlowType.ON_BOARDING -> binding.toolbar.setNavigationIcon(null)
        }

        binding.codeInput.run {
            // Posting the focus request queues it on the view, so it runs after the current layout
            // pass.
            post(FocusRunnable(binding.codeInput, InputMethodManager.SHOW_IMPLICIT))
            setOnEditorActionListener(PartnerCodeEditorActionListener(this@PartnerCodeFragment))
        }

        binding.applyButton.run {
            setText(
                when (args.flowType) {
                    FlowType.SETTINGS -> R.string.settings_partner_input_apply_button
                    FlowType.ON_BOARDING -> R.string.settings_partner_input_continue_button
                }
            )
            setOnClickListener(PartnerCodeClickListener(this@PartnerCodeFragment))
        }

        binding.messageText.setOnClickListener(OpenPartnerCodeInfoListener(this))
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.partnerCode.observe(viewLifecycleOwner) { partnerCode -> binding.codeInput.setText(partnerCode) }
        // On success, settings pops back while onboarding moves on to the success screen.
        viewModel.partnerCodeUpdated.observe(viewLifecycleOwner) {
            when (args.flowType) {
                FlowType.SETTINGS -> navigateUp()
                FlowType.ON_BOARDING -> findNavController().navigate(PartnerCodeFragmentDirections.actionPartnerSuccess())
            }
        }
    }

    fun submitCode() {
        val partnerCode = binding.codeInput.text.toString()

        // Only an empty string is rejected here, so input of just spaces still reaches the view
        // model.
        if (partnerCode.isEmpty()) showError(getString(R.string.settings_partner_error))
        else viewModel.setPartnerCode(partnerCode)
    }

    override fun handleBack() {
        // The back tap is tracked before the base class handles the navigation.
        viewModel.onBackTapped()
        super.handleBack()
    }
}
