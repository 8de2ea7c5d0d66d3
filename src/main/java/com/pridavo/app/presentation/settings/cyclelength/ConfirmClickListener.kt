/*
 * On a confirm tap, passes the number picker's current value to the view model as the new cycle
 * length.
 */
package com.pridavo.app.presentation.settings.cyclelength

import android.view.View

class ConfirmClickListener(private val fragment: CycleLengthFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedCycleLength = fragment.binding.numberPicker.value

        fragment.viewModel.setCycleLength(selectedCycleLength)
    }
}
