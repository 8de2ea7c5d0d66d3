/*
 * Carries everything the home header shows: date and body phases, hormones, today's info, cycle
 * length, today's index, the animated day range, hormone sectors and fertility chance by string
 * key. Several fields are var, so callers can adjust body phases, the animated range and sectors
 * after building the model. Because those var fields also feed equals and hashCode, changing one
 * after the model is stored in a hash-based set or map changes its hash.
 */
package com.pridavo.app.presentation.widget.homeheader

import com.pridavo.app.domain.repository.phase.model.FertilityChanceType

data class HomeHeaderUIModel(
    val datePhases: List<DatePhaseUIModel>,
    var bodyPhases: List<BodyPhaseUIModel>,
    val hormones: List<HormoneUIModel>,
    val todayInfo: TodayInfoUIModel?,
    val userCycleLength: Int,
    val todayDatePhaseIndex: Int,
    var firstAnimatedDayIndex: Int = 0,
    var lastAnimatedDayIndex: Int = 0,
    val isDefaultWheel: Boolean = false,
    var hormoneSectors: List<HormoneSector> = emptyList(),
    val fertilityChance: Map<String, FertilityChanceType>
) {

    /**
     * Two models are equal only when every constructor property matches, including the mutable
     * animated indices and hormone sectors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeHeaderUIModel) return false

        if (datePhases != other.datePhases) return false
        if (bodyPhases != other.bodyPhases) return false
        if (hormones != other.hormones) return false
        if (todayInfo != other.todayInfo) return false
        if (userCycleLength != other.userCycleLength) return false
        if (todayDatePhaseIndex != other.todayDatePhaseIndex) return false
        if (firstAnimatedDayIndex != other.firstAnimatedDayIndex) return false
        if (lastAnimatedDayIndex != other.lastAnimatedDayIndex) return false
        if (isDefaultWheel != other.isDefaultWheel) return false
        if (hormoneSectors != other.hormoneSectors) return false
        if (fertilityChance != other.fertilityChance) return false

        return true
    }

    /**
     * Folds each property into the result in constructor order, multiplying by 31 before adding
     * the next one; equal models therefore hash equally.
     */
    override fun hashCode(): Int {
        var result = datePhases.hashCode()
        result = 31 * result + bodyPhases.hashCode()
        result = 31 * result + hormones.hashCode()
        // A missing todayInfo contributes 0.
        result = 31 * result + (todayInfo?.hashCode() ?: 0)
        result = 31 * result + userCycleLength
        result = 31 * result + todayDatePhaseIndex
        result = 31 * result + firstAnimatedDayIndex
        result = 31 * result + lastAnimatedDayIndex
        result = 31 * result + isDefaultWheel.hashCode()
        result = 31 * result + hormoneSectors.hashCode()
        result = 31 * result + fertilityChance.hashCode()
        return result
    }
}
