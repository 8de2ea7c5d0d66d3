package com.pridavo.app.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades the view in from its current alpha to fully opaque.
 */
fun View.fadeIn(startDelay: Long = 0L, duration: Long = 500L) {
    animate()
        .alpha(1f)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

/**
 * Makes the view visible and fades it in over a second.
 */
fun View.animateCrossFadeIn(startDelay: Long = 0L, duration: Long = 1000L) {
    visibility = View.VISIBLE
    fadeIn(startDelay, duration)
}

fun View.animateTranslationX(translationX: Float, startDelay: Long = 0L, duration: Long = 500L) {
    animate()
        .translationX(translationX)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

/**
 * Grows the view from nothing to its full size while fading it in.
 */
fun View.startAppearAnimation(duration: Long, delay: Long) {
    alpha = 0f
    scaleX = 0f
    scaleY = 0f
    animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setStartDelay(delay)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

/**
 * Moves the view back to the position ([x], [y]) in its parent.
 */
fun View.startResetPositionAnimation(x: Float, y: Float, duration: Long) {
    animate()
        .x(x)
        .y(y)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

/**
 * Fades the items in one after another, starting after [delay].
 */
fun RecyclerView.runLayoutAnimation(delay: Long = 0L) {
    val animation = AlphaAnimation(0f, 1f).apply {
        duration = 300L
        startOffset = delay
    }
    layoutAnimation = LayoutAnimationController(animation, 0.1f)
    scheduleLayoutAnimation()
}

/**
 * The view holder at [position] when it is laid out and of type [T], else null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : RecyclerView.ViewHolder> RecyclerView.findViewHolderAt(position: Int): T? =
    findViewHolderForAdapterPosition(position) as? T
