package app.metrics

/**
 * Each count comes from its own suspending call, one round per metric.
 */
interface MetricSource {
    suspend fun fetchTotalCount(): Int
    suspend fun fetchActiveCount(): Int
    suspend fun fetchPendingCount(): Int
    suspend fun fetchDoneCount(): Int
    suspend fun fetchFailedCount(): Int
    suspend fun fetchSkippedCount(): Int
    suspend fun fetchNewCount(): Int
    suspend fun fetchOldCount(): Int
}
