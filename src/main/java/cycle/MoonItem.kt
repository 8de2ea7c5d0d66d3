/*
 * Bundles one moon's color, image resource and day-state flags for display.
 */
package cycle

import androidx.compose.ui.graphics.Color

data class MoonItem(
    val color: Color,
    val moonImageRes: Int,
    val isToday: Boolean,
    val isOvulationDay: Boolean,
    val isDayInFuture: Boolean
)
