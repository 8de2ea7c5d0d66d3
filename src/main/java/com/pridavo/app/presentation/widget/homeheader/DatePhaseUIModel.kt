/*
 * Carries one calendar day's cycle data for the home header: phase, moon phase, period and
 * ovulation flags, counters and hormone graph type.
 */
package com.pridavo.app.presentation.widget.homeheader

import com.pridavo.app.domain.repository.tarot.model.HormoneGraphType
import java.util.Date

/**
 * The nullable phase counters, hormoneGraphType and nextPeriodIn have no defaults, so every
 * constructor call must pass them, even as null.
 */
data class DatePhaseUIModel(
    val date: Date?,
    val dayWithName: String,
    val bodyPhaseType: String,
    val moonPhase: MoonPhaseUIModel,
    val isPeriodDay: Boolean,
    val isOvulationDay: Boolean,
    val latePeriodDaysCount: Int,
    val cycleDayIndex: Int,
    val absoluteListIndex: Int,
    var isTodayDay: Boolean = false,
    var newBodyPhaseType: Int = 0,
    val periodDayNumber: Int = 0,
    var isSelected: Boolean = false,
    val isIrregular: Boolean = false,
    val hormoneGraphType: HormoneGraphType?,
    val remainingDaysInPhase: Int?,
    val totalDaysInPhase: Int?,
    val totalDaysBeforeOvulation: Int? = null,
    val totalDaysAfterOvulation: Int? = null,
    val nextPeriodIn: Int?
)
