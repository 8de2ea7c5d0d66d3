package moons

import java.util.Date

/**
 * One day of the friends screen's moon scroller: the date, its moon phase image and whether it is
 * the day to centre on.
 */
data class MoonData(
    val date: Date,
    val moonImageRes: Int,
    val isSelected: Boolean,
)
