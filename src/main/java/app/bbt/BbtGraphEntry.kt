package app.bbt

data class BbtGraphEntry(
    /**
     * Index of the day.
     */
    val dayIndex: Int,
    val positionMultiplier: Float,
)
