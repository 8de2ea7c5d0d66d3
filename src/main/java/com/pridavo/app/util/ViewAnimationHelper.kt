package com.pridavo.app.util

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnLayout
import com.pridavo.app.R

/**
 * Plays the blood drop that marks a tapped period day.
 */
object ViewAnimationHelper {

    /**
     * Shows the drop at ([x], [y]) of [container], lets it fall a little while fading out, then
     * removes it.
     */
    fun animateAt(container: ViewGroup, x: Number, y: Number) {
        val drop = ImageView(container.context).apply {
            setImageResource(R.drawable.ic_blood_drop)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        container.addView(drop)
        drop.doOnLayout {
            drop.x = x.toFloat() - drop.width / 2f
            drop.y = y.toFloat() - drop.height / 2f
            drop.animate()
                .translationYBy(drop.height.toFloat())
                .alpha(0f)
                .setDuration(600L)
                .withEndAction { container.removeView(drop) }
                .start()
        }
    }

    fun animate(container: ViewGroup, x: Int, y: Int) = animateAt(container, x, y)
}
