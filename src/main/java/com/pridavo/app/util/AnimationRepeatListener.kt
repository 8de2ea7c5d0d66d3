/*
 * Adapts the Animator listener interface to a single callback run on each repeat, while start, end
 * and cancel events do nothing.
 */
package com.pridavo.app.util

import android.animation.Animator

class AnimationRepeatListener(
    private val onRepeat: (Animator) -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        onRepeat.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
