package com.pridavo.app.util

import android.content.res.Resources
import com.pridavo.app.R

fun Resources.getPluralString(quantity: Int): String {
    // quantity both picks the plural form and fills its format argument.
    return getQuantityString(R.plurals.numbers, quantity, quantity)
}

/**
 * The label of a cycle length in days.
 */
fun getCycleDayString(resources: Resources, days: Int): String = resources.getPluralString(days)
