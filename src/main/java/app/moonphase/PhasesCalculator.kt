/*
 * Turns calculated cycles and moons into a flat list of day entries and one chart sector per dated
 * cycle part. Each cycle gets a start day, then each dated part is walked from its start to its
 * end, one entry per date. Today's text is taken once, so every entry compares with the same date.
 * Entries are appended cycle by cycle in part order, without sorting.
 */
package app.moonphase

import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.moon.model.MoonPhaseWithDate
import com.pridavo.app.domain.repository.phase.model.CalculatedPhase
import com.pridavo.app.domain.repository.phase.model.CalculatedPhaseDates
import com.pridavo.app.domain.repository.phase.model.MoonPhaseData
import com.pridavo.app.domain.repository.tarot.model.HormoneGraphType
import com.pridavo.app.domain.repository.tarot.model.HormoneSector
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/**
 * Lays the calculated cycles out day by day: one [MoonPhaseData] per day of every phase (with the
 * moon of that day) and one [HormoneSector] per phase. Body phase types are the cycle's part
 * names: period, follicular, ovulation, luteal and irregular.
 */
object PhasesCalculator {

    fun calculatePhases(
        allCycles: List<CalculatedPhase>,
        moons: List<Moon>
    ): Pair<List<MoonPhaseData>, List<HormoneSector>> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = LocalDate.now().toString()
        // Keys take the yyyy-MM-dd form that LocalDate.toString gives, so moons match days by
        // text; two moons on one date keep the later one.
        val moonByDate = moons.associateBy { dateFormat.format(it.date) }
        val days = mutableListOf<MoonPhaseData>()
        val sectors = mutableListOf<HormoneSector>()

        // A cycle with no period, irregular or follicular start is skipped whole; its cycle days
        // count from the first of these found.
        allCycles.forEachIndexed { cycleIndex, cycle ->
            val cycleStart = (cycle.period?.start ?: cycle.irregular?.start ?: cycle.follicular?.start)
                ?.let { LocalDate.parse(it) } ?: return@forEachIndexed
            val ovulationDay = cycle.ovulation?.ovulationDay?.let { LocalDate.parse(it) }
            // Only the next cycle's period start feeds the countdown, so the last cycle has none.
            val nextPeriodStart = allCycles.getOrNull(cycleIndex + 1)?.period?.start?.let { LocalDate.parse(it) }
            // Ovulation is cut down to its start and end; its ovulation day is kept apart above.
            val parts = listOf(
                "period" to cycle.period,
                "follicular" to cycle.follicular,
                "ovulation" to cycle.ovulation?.let { CalculatedPhaseDates(it.start, it.end) },
                "luteal" to cycle.luteal,
                "irregular" to cycle.irregular
            )
            parts.forEach { (type, dates) ->
                val start = dates?.start?.let { LocalDate.parse(it) } ?: return@forEach
                // A missing end makes a one-day part; an end before the start still adds a sector,
                // but no days.
                val end = dates.end?.let { LocalDate.parse(it) } ?: start
                val total = ChronoUnit.DAYS.between(start, end).toInt() + 1
                // Period, follicular and any other type fall to PRE_OVULATION.
                val graphType = when (type) {
                    "ovulation" -> HormoneGraphType.OVULATION
                    "luteal" -> HormoneGraphType.POST_OVULATION
                    "irregular" -> HormoneGraphType.IRREGULAR
                    else -> HormoneGraphType.PRE_OVULATION
                }
                sectors.add(HormoneSector(graphType, total, start.toDate(), end.toDate()))
                var day = start
                var index = 0
                while (!day.isAfter(end)) {
                    val key = day.toString()
                    // Zero on the cycle's start day; cycleDayIndex below shifts it to start at
                    // one.
                    val cycleDay = ChronoUnit.DAYS.between(cycleStart, day).toInt()
                    val moonPhase = moonByDate[key]?.moonPhase
                    // For a five-day part, its second day has index 1, so remainingDaysInPhase is
                    // 5 - 1 - 1 = 3 and, for a period, periodDayNumber is 2; two days before
                    // ovulation gives 2 days before and 0 after, as both counts are clamped at
                    // zero.
                    days.add(
                        MoonPhaseData(
                            date = key,
                            dateNew = key,
                            bodyPhaseType = type,
                            bodyPhaseTitle = null,
                            moonPhase = moonPhase?.let {
                                MoonPhaseWithDate(
                                    key, cycleDay, it.title, it.shortTitle, it.birthDescription,
                                    it.phaseType, it.dayIndex, it.image
                                )
                            },
                            today = key == today,
                            ovulationDay = day == ovulationDay,
                            hormoneGraphType = graphType,
                            remainingDaysInPhase = total - index - 1,
                            totalDaysInPhase = total,
                            totalDaysBeforeOvulation = ovulationDay?.let { ChronoUnit.DAYS.between(day, it).toInt().coerceAtLeast(0) },
                            totalDaysAfterOvulation = ovulationDay?.let { ChronoUnit.DAYS.between(it, day).toInt().coerceAtLeast(0) },
                            // Flags today, the day the home header centres on.
                            nextPeriodIn = nextPeriodStart?.takeIf { key == today }?.let { ChronoUnit.DAYS.between(day, it).toInt() },
                            periodDayNumber = if (type == "period") index + 1 else null,
                            cycleDayIndex = cycleDay + 1,
                            localDate = day.toDate()
                        )
                    )
                    day = day.plusDays(1)
                    index++
                }
            }
        }
        return days to sectors
    }

    /**
     * Midnight at the start of the date in the device's time zone.
     */
    private fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}
