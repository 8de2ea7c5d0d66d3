/*
 * Click listener that saves the day the fragment's picker currently shows, passing it through the
 * view model.
 */
package com.pridavo.app.presentation.settings.ovulationday

import android.view.View

class SetOvulationDayClickListener(private val fragment: OvulationDayFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.setOvulationDay(fragment.binding.dayPicker.value)
    }

}
