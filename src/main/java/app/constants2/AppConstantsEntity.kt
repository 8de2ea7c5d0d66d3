/*
 * Row holding the default, minimum and maximum values for cycle length, period length and
 * ovulation day, plus an id and a version.
 */
package app.constants2

import app.common.BaseIndexHolder

data class AppConstantsEntity(
    val id: Int,
    val defaultCycleLength: Int,
    val maxCycleLength: Int,
    val minCycleLength: Int,
    val defaultPeriodLength: Int,
    val maxPeriodLength: Int,
    val minPeriodLength: Int,
    val defaultOvulationDay: Int,
    val maxOvulationDay: Int,
    val minOvulationDay: Int,
    val version: Int
) : BaseIndexHolder()
