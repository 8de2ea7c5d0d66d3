package com.pridavo.app.domain.repository.appconstants.model

/**
 * The limits and defaults for the period length, cycle length and ovulation day.
 */
data class AppConstants(
    val minPeriodLength: Int,
    val maxPeriodLength: Int,
    val defaultPeriodLength: Int,
    val minCycleLength: Int,
    val maxCycleLength: Int,
    val defaultCycleLength: Int,
    val minOvulationDay: Int,
    val maxOvulationDay: Int,
    val defaultOvulationDay: Int
)
