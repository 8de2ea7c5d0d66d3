package app.metrics

/**
 * Each version comes from its own suspending call, one per cached part of the app config.
 */
interface MetricSource {
    suspend fun getPhasesVersion(): Int
    suspend fun getBirthControlMethodsVersion(): Int
    suspend fun getHormonesVersion(): Int
    suspend fun getUsagePurposesVersion(): Int
    suspend fun getMoonPhasesVersion(): Int
    suspend fun getPeriodModesVersion(): Int
    suspend fun getAppConstantsVersion(): Int
    suspend fun getZodiacsVersion(): Int
}
