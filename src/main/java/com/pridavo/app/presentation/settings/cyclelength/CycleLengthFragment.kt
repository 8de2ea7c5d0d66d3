/*
 * Screen for choosing the cycle length, shared by the settings flow and the onboarding flow. The
 * flowType navigation argument decides three things: the onboarding flag sent to the view model,
 * the confirm button text, and where to go after a save. Taps on the confirm button and the two
 * text views are forwarded to view model setters through small listener classes. The paired user
 * and range data fills the picker, and the update event drives navigation.
 */
package com.pridavo.app.presentation.settings.cyclelength

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentCycleLengthBinding
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.getCycleDayString
import com.pridavo.app.util.navigateUp

class CycleLengthFragment :
    BaseCycleLengthFragment<FragmentCycleLengthBinding, CycleLengthViewModel>() {
    private val args: CycleLengthFragmentArgs by navArgs()

    override fun initViews() {
        // Runs in initViews, so the flag is set before any confirm tap can reach the view model.
        when (args.flowType) {
            FlowType.SETTINGS -> viewModel.setOnboarding(false)
            FlowType.ON_BOARDING -> viewModel.setOnboarding(true)
        }

        binding.toolbar.showBackNavigation {
            handleBack()
        }

        binding.button.run {
            setText(
                when (args.flowType) {
                    FlowType.SETTINGS -> R.string.setting_cycle_length_confirm
                    FlowType.ON_BOARDING -> R.string.next
                }
            )
            setOnClickListener(ConfirmClickListener(this@CycleLengthFragment))
        }

        binding.textView1.setOnClickListener(UnknownClickListener(this@CycleLengthFragment))

        binding.textView2.setOnClickListener(UnpredictedClickListener(this@CycleLengthFragment))
    }

    override fun onViewReady() {
        super.onViewReady()

        // The picker is configured only once both the user and the allowed range have arrived, in
        // either order. first() and last() need a non-empty list.
        viewModel.cycleLengthMediator.observe(viewLifecycleOwner) { (user, allowedCycleLength) ->
            if (user != null && allowedCycleLength != null) {
                binding.numberPicker.run {
                    minValue = allowedCycleLength.first()
                    maxValue = allowedCycleLength.last()

                    value = user.cycleLength

                    // NumberPicker needs one label per value from minValue to maxValue. The list
                    // comes from a contiguous range, so the counts match: 21..35 gives 15 labels.
                    displayedValues =
                        allowedCycleLength.map {
                            getCycleDayString(resources, it)
                        }.toTypedArray()
                }
            }
        }

        // Fires after any of the three update paths succeeds. Settings returns to the previous
        // screen, while onboarding moves on to the birth control method step.
        viewModel.cycleLengthUpdated.observe(viewLifecycleOwner) {
            when (args.flowType) {
                FlowType.SETTINGS -> navigateUp()
                FlowType.ON_BOARDING -> findNavController().navigate(CycleLengthFragmentDirections.actionBirthControlMethod())
            }
        }
    }

    /**
     * The onboarding back event is tracked in both flows, not only during onboarding.
     */
    override fun handleBack() {
        super.handleBack()
        viewModel.onBackTapped()
    }
}
