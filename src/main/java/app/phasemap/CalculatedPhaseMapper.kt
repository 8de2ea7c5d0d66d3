/*
 * Copies each phase range of a CalculatedPhase2 into domain date holders, one phase at a time,
 * with start and end passed through unchanged. The extra arguments are ignored.
 */
package app.phasemap

import com.pridavo.app.domain.repository.phase.model.CalculatedPhase
import com.pridavo.app.domain.repository.phase.model.CalculatedPhaseDates
import com.pridavo.app.domain.repository.phase.model.CalculatedPhaseOvulationDates
import com.pridavo.app.util.Transformer
import phase2.CalculatedPhase2

class CalculatedPhaseMapper : Transformer<CalculatedPhase2, CalculatedPhase> {

    override fun transform(vararg extra: Any, source: CalculatedPhase2): CalculatedPhase {
        return CalculatedPhase(
            period = source.period?.let {
                // A missing range stays null rather than becoming a pair of null dates. The
                // follicular, luteal and irregular blocks below follow the same rule.
                CalculatedPhaseDates(
                    start = it.start,
                    end = it.end,
                )
            },
            follicular = source.follicular?.let {
                CalculatedPhaseDates(
                    start = it.start,
                    end = it.end,
                )
            },
            luteal = source.luteal?.let {
                CalculatedPhaseDates(
                    start = it.start,
                    end = it.end,
                )
            },
            ovulation = source.ovulation?.let {
                // Ovulation is the only phase that uses the ovulation-specific holder, which also
                // keeps ovulationDay next to its start and end.
                CalculatedPhaseOvulationDates(
                    ovulationDay = it.ovulationDay,
                    start = it.start,
                    end = it.end,
                )
            },
            irregular = source.irregular?.let {
                CalculatedPhaseDates(
                    start = it.start,
                    end = it.end,
                )
            },
        )
    }
}
