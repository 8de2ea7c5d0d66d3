/*
 * Converts dp to pixels from the system display metrics, and reads the screen width and height in
 * pixels from a Context's own resources.
 */
package com.pridavo.app.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun dpToPx(dp: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    // Adding 0.5 rounds to nearest, e.g. 10 dp at density 2.625 gives 26.75, so 26.
    return ((dp * displayMetrics.density) + 0.5f).toInt()
}

fun Int.dpToPixels(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    // Truncates without rounding, so it can be one pixel below dpToPx.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics).toInt()
}

fun Context.getScreenSize(): Pair<Int, Int> {
    val width = resources.displayMetrics.widthPixels
    val height = resources.displayMetrics.heightPixels
    return Pair(width, height)
}

fun Context.getScreenWidth(): Int {
    val screenSize = getScreenSize()

    return screenSize.first
}

/**
 * This many dp in pixels.
 */
val Int.dp: Int
    get() = dpToPx(this)
