/*
 * BBT info to show: nothing, a no-data state, or a temperature label.
 */
package app.bbt

sealed class BbtInfo {
    /**
     * Display nothing.
     */
    data object None : BbtInfo()

    data object NoData : BbtInfo()

    data class Temperature(
        val label: String,
    ) : BbtInfo()
}
