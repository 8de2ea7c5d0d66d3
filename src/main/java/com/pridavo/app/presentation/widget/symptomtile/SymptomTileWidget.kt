/*
 * A tile view built on ConstraintLayout that shows an image, a title and a button, reached through
 * a view binding. Every image and title setter also makes its view visible, so both can stay
 * hidden until content arrives. The URL variant hides the image again when it gets null.
 */
package com.pridavo.app.presentation.widget.symptomtile

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pridavo.app.databinding.WidgetSymptomTileBinding
import com.pridavo.app.util.loadImageInto
import ui.binding.delegate.viewBinding

class SymptomTileWidget(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr, 0) {

    private val binding by viewBinding(WidgetSymptomTileBinding::inflate)

    fun setImage(@DrawableRes imageResId: Int) {
        with(binding.imageView) {
            setImageResource(imageResId)
            isVisible = true
        }
    }

    fun setImage(imageDrawable: Drawable) {
        with(binding.imageView) {
            setImageDrawable(imageDrawable)
            isVisible = true
        }
    }

    fun setImage(imageUrl: String?) {
        with(binding.imageView) {
            // A null URL hides the image and skips loading, so a stale image stays hidden rather
            // than shown.
            isVisible = imageUrl != null
            if (imageUrl != null) {
                // A URL leaves the view visible while it loads.
                loadImageInto(imageUrl)
            }
        }
    }

    fun setTitle(@StringRes titleResId: Int) {
        setTitle(context.getString(titleResId))
    }

    fun setTitle(title: String) {
        with(binding.textView) {
            setText(title)
            isVisible = true
        }
    }

    fun setWhyButtonClickListener(clickListener: OnClickListener) {
        // Only the button gets clicks, not the whole tile.
        binding.button.setOnClickListener(clickListener)
    }
}
