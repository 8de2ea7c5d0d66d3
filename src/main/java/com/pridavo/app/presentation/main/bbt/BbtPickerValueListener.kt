/*
 * Writes the position in items of each newly picked NumberPicker value into the shared picker
 * state; indexOf gives -1 when the value is absent.
 */
package com.pridavo.app.presentation.main.bbt

import android.widget.NumberPicker

class BbtPickerValueListener(
    private val pickerState: BbtPickerState,
    private val items: List<Int>
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val index = items.indexOf(newVal)
        pickerState.selectedIndexState.intValue = index
    }
}
