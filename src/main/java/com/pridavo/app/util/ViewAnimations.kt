package com.pridavo.app.util

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the view and fades it in: a view not shown yet starts transparent, a shown one goes on
 * from its current alpha to fully opaque.
 */
fun View.fadeIn(startDelay: Long = 0L, duration: Long = 500L) {
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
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
    if (visibility != View.VISIBLE) alpha = 0f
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
 * Fades the items in one after another (300 ms each, the next 30 ms later), starting after [delay]:
 * the items laid out next start transparent. The views' own animators run this, so it goes on
 * whether or not frames are drawn meanwhile.
 */
fun RecyclerView.runLayoutAnimation(delay: Long = 0L) {
    doOnNextLayout {
        for (index in 0 until childCount) {
            getChildAt(index).apply { alpha = 0f }.animate()
                .alpha(1f)
                .setStartDelay(delay + index * 30L)
                .setDuration(300L)
                .start()
        }
    }
}

/**
 * The view holder at [position] when it is laid out and of type [T], else null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : RecyclerView.ViewHolder> RecyclerView.findViewHolderAt(position: Int): T? =
    findViewHolderForAdapterPosition(position) as? T
