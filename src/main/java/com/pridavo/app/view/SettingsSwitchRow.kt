/*
 * A settings row with a label and a toggle: the label comes from the SettingsRow styleable or
 * setTitle, and the toggle state is read and written through this class.
 */
package com.pridavo.app.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pridavo.app.R
import com.pridavo.app.databinding.ViewSettingsSwitchRowBinding
import ui.binding.delegate.viewBinding

class SettingsSwitchRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: ViewSettingsSwitchRowBinding by viewBinding(ViewSettingsSwitchRowBinding::inflate)

    val isChecked: Boolean get() = binding.toggle.isChecked

    init {
        val attrIds = R.styleable.SettingsRow
        // attrs may be null for a view built in code; the array then has no values and the label
        // keeps its inflated text.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, attrIds, 0, 0)
        typedArray.getString(1)?.let { title ->
            setTitle(title)
        }
        typedArray.recycle()
    }

    fun setChecked(value: Boolean) {
        binding.toggle.isChecked = value
    }

    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        // Each call replaces the previous listener, and null installs a wrapper that does nothing.
        // setChecked with a changed value also triggers it.
        binding.toggle.setOnCheckedChangeListener { _, isChecked -> listener?.invoke(isChecked) }
    }

    fun setTitle(title: String) {
        binding.label.text = title
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(context.getString(title))
    }
}
