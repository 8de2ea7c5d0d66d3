/*
 * Provides a toolbar view that inflates a binding holding a title, a subtitle and a back button,
 * then configures it from XML attributes at construction. The init block passes attribute values
 * through the same public setters that callers use later, so XML and code share one path into the
 * binding. Visibility is set only at construction; the setters change only text, color and click
 * handling.
 */
package com.pridavo.app.presentation.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetToolbarBinding
import ui.binding.delegate.viewBinding

class ToolbarWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before the init block, so it is initialized before init reads the binding.
     */
    private val bindingDelegate = viewBinding(WidgetToolbarBinding::inflate)
    private val binding by bindingDelegate

    init {
        // Attribute indices within the Toolbar styleable
        context.obtainStyledAttributes(attrs, R.styleable.Toolbar, 0, 0).apply {
            getString(34)?.let { setTitle(it) }
            getString(32)?.let { setSubTitle(it) }

            // Defaults to false, so a title set from XML stays hidden unless this flag is also
            // true.
            val showTitle = getBoolean(31, false)
            binding.titleText.isVisible = showTitle

            val showSubtitle = getBoolean(30, false)
            binding.subtitleText.isVisible = showSubtitle

            val themeColor = ContextCompat.getColor(context, 2131035074)
            // Falls back to the resource color when the attribute is absent.
            setThemeColor(getColor(33, themeColor))

            // Releases the typed array, so every attribute must be read before this call.
            recycle()
        }
    }

    fun setSubTitle(subTitle: String) {
        binding.subtitleText.text = subTitle
    }

    fun setSubTitle(@StringRes subTitle: Int) {
        val str = context.getString(subTitle)
        setSubTitle(str)
    }

    fun setThemeColor(@ColorInt color: Int) {
        binding.titleText.setTextColor(color)
        binding.subtitleText.setTextColor(color)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setTitle(@StringRes titleResId: Int) {
        val str = context.getString(titleResId)
        setTitle(str)
    }

    fun setBackClickListener(clickListener: View.OnClickListener) {
        binding.backButton.setOnClickListener(clickListener)
    }
}
