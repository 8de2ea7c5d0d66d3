/*
 * A status panel whose icon, status text, message and settings action are all set by callers
 * through resource ids; it reads no XML attributes.
 */
package com.pridavo.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pridavo.app.R
import com.pridavo.app.databinding.ViewConnectionStatusBinding
import ui.binding.delegate.viewBinding as mergeViewBinding

class ConnectionStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: ViewConnectionStatusBinding by mergeViewBinding(ViewConnectionStatusBinding::inflate)

    /**
     * Besides attaching the listener, this overwrites the title view's text with the settings
     * string; setTitle writes to the separate status view.
     */
    fun setButtonClickListener(onClickListener: (View) -> Unit) {
        binding.title.text = context.getString(R.string.settings)
        binding.title.setOnClickListener(onClickListener)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun setTitle(@StringRes stringRes: Int) {
        binding.status.setText(stringRes)
    }

    fun setMessage(@StringRes titleRes: Int) {
        binding.subtitle.setText(titleRes)
    }
}
