package model

/**
 * One symptom of a past cycle and the cycle days (counted from 1) on which it was logged.
 */
data class CycleDayItem(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String,
    val days: List<Int>,
)
