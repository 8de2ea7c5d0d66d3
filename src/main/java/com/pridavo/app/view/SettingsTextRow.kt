/*
 * A settings row showing a title, a value and an optional action icon, filled from the same
 * SettingsRow styleable as SettingsSwitchRow: index 1 gives the title, index 2 the value and index
 * 0 the icon's visibility.
 */
package com.pridavo.app.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pridavo.app.R
import com.pridavo.app.databinding.ViewSettingsTextRowBinding
import ui.binding.delegate.viewBinding

class SettingsTextRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewSettingsTextRowBinding by viewBinding(ViewSettingsTextRowBinding::inflate)

    init {
        val styledAttributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsRow, 0, 0
        )

        styledAttributes.getString(1)?.let { title ->
            setTitle(title)
        }

        styledAttributes.getString(2)?.let { value ->
            setValue(value)
        }

        // Always called, so the icon is hidden unless the attribute is present and true.
        setActionVisible(styledAttributes.getBoolean(0, false))

        styledAttributes.recycle()
    }

    /**
     * Reads back the primary text view; after setValue(null) this returns an empty string.
     */
    fun getValue(): String =
        binding.primaryText.text.toString()

    fun setActionVisible(isVisible: Boolean) {
        binding.icon.isVisible = isVisible
    }

    fun setTitle(title: String) {
        // The title goes to secondaryText while the value goes to primaryText.
        binding.secondaryText.text = title
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(context.getString(title))
    }

    fun setValue(value: String?) {
        binding.primaryText.text = value
    }

    fun setValue(@StringRes value: Int) {
        setValue(context.getString(value))
    }
}
