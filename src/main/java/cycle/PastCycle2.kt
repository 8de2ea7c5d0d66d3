package cycle

import model.CycleDayItem

/**
 * One symptom group of a past cycle (its type name) and the symptoms logged in it.
 */
data class PastCycle2(
    val name: String,
    val details: List<CycleDayItem>,
)
