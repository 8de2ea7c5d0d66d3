/*
 * Checks whether a destination is the given id or is nested inside it, and navigates a fragment
 * up.
 */
package com.pridavo.app.util

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.pridavo.app.presentation.base.BaseMvvmFragment

fun NavDestination?.hasDestination(
    @IdRes desiredDestinationId: Int
): Boolean {
    val startsFrom = this ?: return false

    // Walks up parent graphs until the id matches, or a null parent ends the search with false.
    return when (startsFrom.id) {
        desiredDestinationId -> true
        else -> startsFrom.parent.hasDestination(desiredDestinationId)
    }
}

fun BaseMvvmFragment<*, *>.navigateUp() {
    findNavController().navigateUp()
}
