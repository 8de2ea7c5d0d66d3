/*
 * Today's phase type, days spent in the phase and cycle, and progress percentage.
 */
package com.pridavo.app.presentation.widget.homeheader

data class TodayInfoUIModel(
    val todayPhaseType: String,
    val daysInPhase: Int,
    val daysInCycle: Int,
    val percentInCycle: Double
)
