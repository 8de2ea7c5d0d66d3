/*
 * Converts a CalculatePhaseResponse into the domain CalculatedPhaseInfo, handing the cycle list to
 * CalculatedPhaseMapper and copying the rest itself. toCalculatedPhaseInfo is a named entry point
 * that calls transform without extras.
 */
package app.phasemap

import com.pridavo.app.domain.repository.phase.model.CalculatedPhaseInfo
import com.pridavo.app.domain.repository.tarot.model.BodyPhaseTodayInfo
import com.pridavo.app.util.Transformer
import phase2.CalculatePhaseResponse

class CalculatedPhaseInfoMapper(
    val calculatedPhaseMapper: CalculatedPhaseMapper,
) : Transformer<CalculatePhaseResponse, CalculatedPhaseInfo> {

    override fun transform(
        vararg extra: Any,
        source: CalculatePhaseResponse,
    ): CalculatedPhaseInfo {
        // todayInfo is built even when source.todayInfo is null, with every field then null.
        // Fertility entries missing a date or chance are dropped. valueOf throws if a chance name
        // has no domain constant. A repeated date keeps its last chance.
        return CalculatedPhaseInfo(
            cycles = calculatedPhaseMapper.mapNotNull(source.cycles),
            todayInfo = BodyPhaseTodayInfo(
                phaseTypeToday = source.todayInfo?.phaseTypeToday,
                daysInPhase = source.todayInfo?.daysInPhase,
                daysInCycle = source.todayInfo?.daysInCycle,
                percentInCycle = source.todayInfo?.percentInCycle,
            ),
            fertilityChance = source.fertilityChance?.filter { it.date != null && it.chance != null }
                ?.associate { it.date!! to com.pridavo.app.domain.repository.phase.model.FertilityChanceType.valueOf(it.chance!!.name) },
        )
    }

    fun toCalculatedPhaseInfo(body: CalculatePhaseResponse): CalculatedPhaseInfo = transform(source = body)
}
