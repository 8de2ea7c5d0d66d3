/*
 * Sets the view's x to each animated value; the animator must produce Ints, or the cast throws.
 */
package com.pridavo.app.util

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

class TranslateAnimatorListener(imageView: ImageView) : ValueAnimator.AnimatorUpdateListener {
    val view: View = imageView

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.x = (animation.animatedValue as Int).toFloat()
    }
}
