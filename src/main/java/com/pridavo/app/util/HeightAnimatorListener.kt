package com.pridavo.app.util

import android.animation.ValueAnimator
import android.view.View

/**
 * Sets the view's height to each Int value of the animator.
 */
class HeightAnimatorListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams = view.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
