/*
 * Shows a message next to a progress bar and animates the bar from 0 to 100 over the given
 * duration, slowing as it nears the end. When the animation ends, the message is replaced by the
 * completion text and onAnimationEnded, if set, is called. Each playProgress call builds and
 * starts a new animator and stores it in the animator field.
 */
package com.pridavo.app.presentation.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.delegate.viewBinding
import com.pridavo.app.databinding.WidgetGradientProgessMessageBinding

class GradientProgressMessageWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: WidgetGradientProgessMessageBinding by viewBinding(WidgetGradientProgessMessageBinding::inflate)
    /**
     * Read when the animation ends, so it can be set or replaced after playProgress has started.
     */
    var onAnimationEnded: (() -> Unit)? = null
    var animator: ObjectAnimator? = null


    fun playProgress(duration: Long, startMessage: String, completeMessage: String) {
        binding.message.setText(startMessage)
        // The property is found by name, so the animator drives the bar through its
        // setProgress(int) setter.
        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100)
        animator?.duration = duration
        animator?.interpolator = DecelerateInterpolator()
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.message.setText(completeMessage)
                onAnimationEnded?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator?.start()
    }
}
