/*
 * A tile view built on ConstraintLayout that shows an icon, a title and a lock marker, reached
 * through a view binding. At construction it reads an optional title from the PhaseElementTile
 * styleable and turns the title text grey. Callers then set the icon from a drawable resource or a
 * URL, recolour the title, show or hide the lock, and attach a click listener.
 */
package com.pridavo.app.presentation.widget.phaseelementtile

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetPhaseElementTileBinding
import com.pridavo.app.util.loadImageInto
import ui.binding.delegate.viewBinding

class PhaseElementTileWidget(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr, 0) {

    private val binding by viewBinding(WidgetPhaseElementTileBinding::inflate)

    init {
        context.obtainStyledAttributes(attr, R.styleable.PhaseElementTile, 0, 0).apply {
            // Index 0 is the first attribute of the styleable; when it is unset, getString returns
            // null and the title view keeps its layout state.
            getString(0)?.let { this@PhaseElementTileWidget.setTitle(it) }
            binding.textView.apply {
                // Grey is the default, so a later setThemeColor call replaces it.
                setTextColor(ContextCompat.getColor(context, R.color.common_grey_new))
            }
            // The TypedArray must not be read after recycle.
            recycle()
        }
    }

    fun setImage(@DrawableRes imageRes: Int) {
        // The drawable goes into the background, not the image source.
        binding.imageViewIcon.background = ContextCompat.getDrawable(context, imageRes)
    }

    fun setImage(imageUrl : String){
        binding.imageViewIcon.loadImageInto(imageUrl)
    }

    fun setThemeColor(color : Int){
        binding.textView.setTextColor(color)
    }

    fun setLockVisibility(visible : Boolean){
        binding.imageViewLock.isVisible = visible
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

    fun setMoreButtonClickListener(clickListener: OnClickListener) {
        // The listener sits on the root, so the whole tile acts as the button.
        binding.root.setOnClickListener(clickListener)
    }
}
