/*
 * Wraps a wheel view in a ConstraintLayout, sets its offset, gravity and alignment once at
 * construction, and forwards items, selection and the selection listener to it.
 */
package com.pridavo.app.presentation.widget.wheelView.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pridavo.app.databinding.WidgetWheelPickerBinding

class WheelPickerWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding = WidgetWheelPickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.wheelView.apply {
            setOffset(3)
            setGravity(Gravity.CENTER)
            setAlignment(4)
        }
    }

    fun setItemSelectedListener(listener: (index: Int, item: String) -> Unit) {
        binding.wheelView.setOnWheelViewListener(listener)
    }

    fun setItems(items: List<String>) {
        binding.wheelView.setItems(items)
    }

    fun setSelection(index: Int) {
        binding.wheelView.setSelection(index)
    }

    /**
     * Subtracts the wheel view's offset count from its raw selected index; if offsetCount is 3, a
     * raw index of 5 is reported as 2.
     */
    fun getSelectedIndex(): Int = binding.wheelView.selectedIndex - binding.wheelView.offsetCount

}
