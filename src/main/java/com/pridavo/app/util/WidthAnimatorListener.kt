package com.pridavo.app.util

import android.animation.ValueAnimator
import android.view.View

/**
 * Sets the view's width to each Int value of the animator.
 */
class WidthAnimatorListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams = view.layoutParams.apply { width = animation.animatedValue as Int }
    }
}
