package cycle

/**
 * The symptoms logged in one past cycle, grouped by type, over dayCount days.
 */
data class CycleDetailSymptoms(
    val dayCount: Int,
    val symptomGroups: List<PastCycle2>,
)
