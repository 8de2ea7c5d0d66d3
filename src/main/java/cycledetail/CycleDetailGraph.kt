package cycledetail

/**
 * Day counts of one past cycle's phases, with one colour per cycle day, for the cycle graph.
 */
data class CycleDetailGraph(
    val cycleLength: Int,
    val menstrualDays: Int,
    val preOvulationDays: Float,
    val follicularDays: Int,
    val ovulationDays: Int,
    val lutealDays: Int,
    val colors: List<String>,
)
