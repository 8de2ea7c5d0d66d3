/*
 * Lets the user pick an ovulation day from a number picker and save it. Once the user and the
 * allowed day list are both present, the picker gets its range, current value and plural labels.
 * The save button stores the picked value, the hint text stores the default day, and a successful
 * update navigates back.
 */
package com.pridavo.app.presentation.settings.ovulationday

import com.pridavo.app.databinding.FragmentOvulationDayBinding
import com.pridavo.app.util.getPluralString
import com.pridavo.app.util.navigateUp

class OvulationDayFragment :
    HiltOvulationDayFragment<FragmentOvulationDayBinding, OvulationDayViewModel>() {
    override fun initViews() {
        binding.appToolbar.setNavigationClickListener { handleBack() }
        binding.saveButton.setOnClickListener(SetOvulationDayClickListener(this))
        binding.hintText.setOnClickListener(ResetOvulationDayClickListener(this))
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.ovulationDayMediator.observe(viewLifecycleOwner, { (user, ovulationDays) ->
            if (user != null && ovulationDays != null) {
                val dayPicker = binding.dayPicker
                dayPicker.minValue = ovulationDays.first()
                dayPicker.maxValue = ovulationDays.last()
                dayPicker.value = user.ovulationDay
                // One label per listed day, so the label count matches the picker's range from
                // minValue to maxValue.
                dayPicker.displayedValues = ovulationDays
                    .map { dayPicker.resources.getPluralString(it) }
                    .toTypedArray()
            }
        })
        viewModel.ovulationDayUpdated.observe(viewLifecycleOwner, { navigateUp() })
    }

}
