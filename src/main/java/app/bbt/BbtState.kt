/*
 * BBT screen state: error, loading, or success carrying graph, action, info and cycle text.
 */
package app.bbt

sealed interface BbtState {
    data object Error : BbtState
    data object Loading : BbtState
    data class Success(
        val graph: BbtGraph,
        val cta: BbtAction,
        val info: BbtInfo,
        val cycleInfo: String,
    ) : BbtState
}
