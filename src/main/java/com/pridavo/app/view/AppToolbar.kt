/*
 * Builds a toolbar from the AppToolbar styleable attributes, applying each index only when the XML
 * tag gives it a value. Afterwards, callers change the title or the navigation icon through the
 * public methods and the companion extension. Every path that sets a navigation icon also makes it
 * visible, and all but showBackNavigation clear its click listener.
 */
package com.pridavo.app.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pridavo.app.R
import com.pridavo.app.databinding.ViewAppToolbarBinding
import ui.binding.delegate.viewBinding as mergeViewBinding

class AppToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: ViewAppToolbarBinding by mergeViewBinding(ViewAppToolbarBinding::inflate)

    init {
        // Runs only for XML inflation with attributes; a view built in code keeps what the
        // inflated binding shows until a setter is called.
        attrs?.let {
            val attrIds = R.styleable.AppToolbar
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it,
                attrIds
            )

            if (typedArray.hasValue(0)) {
                // Colors are read as resource ids and resolved through ContextCompat, so these
                // attributes must reference a color resource rather than hold a literal color.
                val color = typedArray.getResourceId(0, 0)
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, color))
            }

            if (typedArray.hasValue(2)) {
                val icon: Drawable? = typedArray.getDrawable(2)
                binding.imageViewNavigationIcon.setImageDrawable(icon)
                binding.imageViewNavigationIcon.isVisible = true
                // An icon set from XML has no click listener until setNavigationClickListener or
                // showBackNavigation is called.
                setNavigationClickListener(null)
            }

            if (typedArray.hasValue(3)) {
                val tint = typedArray.getResourceId(3, 0)
                // The tint is applied as a color filter whether or not an icon was set above, so
                // it also tints a later icon put on the same image view.
                binding.imageViewNavigationIcon.setColorFilter(ContextCompat.getColor(context, tint))
            }

            if (typedArray.hasValue(7)) {
                setTitle(typedArray.getString(7))
            }

            if (typedArray.hasValue(8)) {
                val appearance = typedArray.getResourceId(8, 0)
                binding.textViewTitle.setTextAppearance(appearance)
            }

            if (typedArray.hasValue(9)) {
                val color = typedArray.getResourceId(9, 0)
                binding.textViewTitle.setTextColor(ContextCompat.getColor(context, color))
            }

            if (typedArray.hasValue(4)) {
                val title = typedArray.getString(4)
                binding.textViewSubtitle.text = title
                binding.textViewSubtitle.isVisible = true
            }

            if (typedArray.hasValue(5)) {
                val appearance = typedArray.getResourceId(5, 0)
                binding.textViewSubtitle.setTextAppearance(appearance)
            }

            if (typedArray.hasValue(6)) {
                val color = typedArray.getResourceId(6, 0)
                binding.textViewSubtitle.setTextColor(ContextCompat.getColor(context, color))
            }

            if (typedArray.hasValue(1)) {
                val menu = typedArray.getResourceId(1, 0)
                binding.toolbar.inflateMenu(menu)
            }

            // Returns the array to the system pool; no index may be read after this.
            typedArray.recycle()
        }
    }

    /**
     * A null title clears the text but still leaves the title view visible.
     */
    fun setTitle(title: String?) {
        binding.textViewTitle.text = title
        binding.textViewTitle.isVisible = true
    }

    /**
     * Passing null leaves the back arrow visible with no click handler.
     */
    fun showBackNavigation(listener: ((View) -> Unit)?) {
        val backDrawable = ContextCompat.getDrawable(context, R.drawable.ic_go_back)

        binding.imageViewNavigationIcon.setImageDrawable(backDrawable)
        binding.imageViewNavigationIcon.isVisible = true
        setNavigationClickListener(listener)
    }

    fun setNavigationClickListener(listener: ((View) -> Unit)?) {
        binding.imageViewNavigationIcon.setOnClickListener(listener)
    }

    companion object {
        /**
         * Declared inside the companion, so outside code must import it from AppToolbar.Companion;
         * it repeats the XML icon path, including clearing the click listener.
         */
        fun AppToolbar.setNavigationIcon(icon: Drawable?) {
            binding.imageViewNavigationIcon.setImageDrawable(icon)
            binding.imageViewNavigationIcon.isVisible = true
            setNavigationClickListener(null)
        }
    }
}
