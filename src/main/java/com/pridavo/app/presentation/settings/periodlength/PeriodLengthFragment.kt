/*
 * Shows a number picker for choosing the period length and saves the picked value through the view
 * model. initViews wires the toolbar back action and the save button. onViewReady subscribes to
 * the combined user and day-range data, which fills the picker, and to the saved signal, which
 * closes the screen.
 */
package com.pridavo.app.presentation.settings.periodlength

import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPeriodLengthBinding
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.util.getPluralString
import com.pridavo.app.util.navigateUp

class PeriodLengthFragment : PeriodLengthFragmentBase<FragmentPeriodLengthBinding, PeriodLengthViewModel>() {

    override fun initViews() {
        binding.toolbar.showBackNavigation {
            handleBack()
        }
        binding.button.apply {
            setText(R.string.action_save)
            setOnClickListener(SetPeriodLengthClickListener(this@PeriodLengthFragment))
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Either side of the pair can still be null until both sources have delivered, so the
        // picker is configured only once both are present.
        viewModel.periodLengthMediator.observe(viewLifecycleOwner, FunctionObserver { periodLength ->
            val user = periodLength.first
            val period = periodLength.second
            if (user != null && period != null) {
                updatePeriodLengthPicker(user, period)
            }
        })
        // Any emission closes the screen, whatever its Boolean value.
        viewModel.periodLengthUpdated.observe(viewLifecycleOwner, FunctionObserver {
            navigateUp()
        })
    }

    /**
     * Runs the base back handling first, then lets the view model record the back tap for
     * analytics.
     */
    override fun handleBack() {
        super.handleBack()
        viewModel.onBackTapped()
    }

    /**
     * days must be non-empty, since first() and last() throw on an empty list. Labels line up with
     * values only when the list is contiguous and ascending. For example, days 3..8 gives min 3,
     * max 8 and six labels.
     */
    private fun updatePeriodLengthPicker(user: User, days: List<Int>) {
        binding.picker.apply {
            minValue = days.first()
            maxValue = days.last()
            value = user.periodLength
            displayedValues = days.map { resources.getPluralString(it) }.toTypedArray()
        }
    }

}
