/*
 * Null-to-zero and percentage helpers.
 */
package com.pridavo.app.util

import injection.InjectionTag

object NumberHelpers : InjectionTag {

    fun Int?.unboxOrZero(): Int {
        return this ?: 0
    }

    fun percentOf(percent: Float, percentBase: Float): Float {
        // Example: percentOf(20f, 50f) is 20 × 0.5 = 10.
        val percentOfPercent = percentBase / 100
        return percent * percentOfPercent
    }
}

/**
 * Null counts as 0.
 */
fun Int?.orZero(): Int = this ?: 0
