/*
 * Graph data: cycle length, an optional highlighted day index, and per-day entries.
 */
package app.bbt

data class BbtGraph(
    val cycleLength: Int,
    val highlightedDayIndex: Int?,
    val values: List<BbtGraphEntry>,
)
