package com.pridavo.app.util.color.transform

import colormodel.SrgbColor

/**
 * The colour [amount] of the way from [start] to [end], each component interpolated linearly;
 * amount 0 gives start, 1 gives end.
 */
fun interpolate(start: SrgbColor, end: SrgbColor, amount: Number): SrgbColor {
    val t = amount.toFloat()
    fun lerp(a: Float, b: Float) = a + (b - a) * t
    return SrgbColor(
        lerp(start.r, end.r),
        lerp(start.g, end.g),
        lerp(start.b, end.b),
        lerp(start.alpha, end.alpha)
    )
}
