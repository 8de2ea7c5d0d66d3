/*
 * Reads the picker's current value on each click and passes it to the view model to save.
 */
package com.pridavo.app.presentation.settings.periodlength

import android.view.View

class SetPeriodLengthClickListener(
    private val fragment: PeriodLengthFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.setPeriodLength(fragment.binding.picker.value)
    }

}
