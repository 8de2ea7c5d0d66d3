/*
 * Stand-in for the app's backend (part of the server stand-in, see StandInServer.kt): the
 * calculations the backend did — cycles and body phases from the stored period days and the user's
 * cycle/period length, fertility, the moon's phase and zodiac sign for a date, the sun sign of a
 * birthday. Not part of the app; it only serves the app's API on 127.0.0.1.
 */
package standin.server

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** One cycle as the stand-in lays it out (all dates inclusive). */
data class CycleCalc(
    val start: LocalDate,
    val end: LocalDate,
    val periodEnd: LocalDate,
    val ovulationDay: LocalDate,
    val logged: Boolean,
) {
    val length: Int get() = (ChronoUnit.DAYS.between(start, end) + 1).toInt()
    val periodLength: Int get() = (ChronoUnit.DAYS.between(start, periodEnd) + 1).toInt()
    val ovulationStart: LocalDate get() = maxOf(ovulationDay.minusDays(1), periodEnd.plusDays(1)).let { if (it > ovulationDay) ovulationDay else it }
    val ovulationEnd: LocalDate get() = minOf(ovulationDay.plusDays(1), end)

    fun contains(date: LocalDate) = !date.isBefore(start) && !date.isAfter(end)

    /** "period", "follicular", "ovulation" or "luteal". */
    fun phaseOf(date: LocalDate): String = when {
        !date.isAfter(periodEnd) -> "period"
        !date.isBefore(ovulationStart) && !date.isAfter(ovulationEnd) -> "ovulation"
        date.isBefore(ovulationStart) -> "follicular"
        else -> "luteal"
    }

    fun phaseRange(phase: String): Pair<LocalDate, LocalDate>? = when (phase) {
        "period" -> start to periodEnd
        "ovulation" -> ovulationStart to ovulationEnd
        "follicular" -> if (periodEnd.plusDays(1) <= ovulationStart.minusDays(1)) periodEnd.plusDays(1) to ovulationStart.minusDays(1) else null
        "luteal" -> if (ovulationEnd.plusDays(1) <= end) ovulationEnd.plusDays(1) to end else null
        else -> null
    }
}

object StandInCalc {

    /** Runs of consecutive days: each is one logged period (start, end). */
    fun periodRuns(days: Collection<LocalDate>): List<Pair<LocalDate, LocalDate>> {
        val sorted = days.toSortedSet().toList()
        val runs = mutableListOf<Pair<LocalDate, LocalDate>>()
        var start: LocalDate? = null
        var prev: LocalDate? = null
        for (d in sorted) {
            if (start == null) {
                start = d
            } else if (prev != null && d != prev.plusDays(1)) {
                runs.add(start to prev)
                start = d
            }
            prev = d
        }
        if (start != null && prev != null) runs.add(start to prev)
        return runs
    }

    /**
     * The cycles from the first logged period up to [until]: logged cycles end the day before the
     * next logged period; after the last one, cycles of the user's cycle length are predicted.
     */
    fun cycles(user: UserRec, until: LocalDate): List<CycleCalc> {
        val runs = periodRuns(user.periodDays)
        if (runs.isEmpty()) return emptyList()
        val cycleLength = user.effectiveCycleLength()
        val periodLength = user.effectivePeriodLength()
        val result = mutableListOf<CycleCalc>()
        for ((i, run) in runs.withIndex()) {
            val next = runs.getOrNull(i + 1)
            val end = next?.first?.minusDays(1) ?: maxOf(run.first.plusDays(cycleLength - 1L), run.second.plusDays(1))
            result.add(cycle(user, run.first, run.second, end, true))
        }
        var last = result.last()
        var guard = 0
        while (last.end.isBefore(until) && guard++ < 400) {
            val start = last.end.plusDays(1)
            last = cycle(user, start, start.plusDays(periodLength - 1L), start.plusDays(cycleLength - 1L), false)
            result.add(last)
        }
        return result
    }

    private fun cycle(user: UserRec, start: LocalDate, periodEnd: LocalDate, end: LocalDate, logged: Boolean): CycleCalc {
        val length = (ChronoUnit.DAYS.between(start, end) + 1).toInt()
        // The ovulation day is an offset in days from the cycle's start, as the app counts it.
        val offset = user.ovulationOverrides[start] ?: user.ovulationDay ?: (length - 14)
        var ovulation = start.plusDays(offset.coerceAtLeast(0).toLong())
        if (!ovulation.isAfter(periodEnd)) ovulation = periodEnd.plusDays(1)
        if (ovulation.isAfter(end)) ovulation = end
        return CycleCalc(start, end, periodEnd, ovulation, logged)
    }

    fun cycleAt(user: UserRec, date: LocalDate): CycleCalc? =
        cycles(user, date).firstOrNull { it.contains(date) }

    /** high around ovulation, medium in the days before, low elsewhere. */
    fun fertilityChance(cycle: CycleCalc?, date: LocalDate): String {
        if (cycle == null) return "low"
        val diff = ChronoUnit.DAYS.between(cycle.ovulationDay, date)
        return when (diff) {
            in -2L..1L -> "high"
            in -5L..-3L, 2L -> "medium"
            else -> "low"
        }
    }

    // ---- moon ----
    private const val SYNODIC = 29.530588853
    private val NEW_MOON_REF = LocalDate.of(2000, 1, 6) // 2000-01-06 18:14 UTC

    /** The moon's age in days at noon of [date]. */
    fun moonAge(date: LocalDate): Double {
        val days = ChronoUnit.DAYS.between(NEW_MOON_REF, date) + (12.0 - 18.233) / 24.0
        val age = days % SYNODIC
        return if (age < 0) age + SYNODIC else age
    }

    /** Index 0..7 into StandInContent.moonPhases (new, waxing crescent, ..., waning crescent). */
    fun moonPhaseIndex(date: LocalDate): Int = (Math.floor(moonAge(date) / SYNODIC * 8 + 0.5).toInt()) % 8

    /** The sign (0 = Aries .. 11 = Pisces) the moon stands in on [date] (mean motion). */
    fun moonSignIndex(date: LocalDate): Int {
        // Mean lunar longitude: 218.316 + 13.176396 * d (d days from J2000).
        val d = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), date) + 0.0
        var lon = (218.316 + 13.176396 * d) % 360.0
        if (lon < 0) lon += 360.0
        return (lon / 30.0).toInt() % 12
    }

    /** The sun sign (index into StandInContent.zodiacs) of a day, by the zodiacs' MM-dd ranges. */
    fun sunSignIndex(date: LocalDate): Int {
        val md = String.format("%02d-%02d", date.monthValue, date.dayOfMonth)
        StandInContent.zodiacs.forEachIndexed { i, z ->
            val s = z.start
            val e = z.end
            val inRange = if (s <= e) md >= s && md <= e else md >= s || md <= e
            if (inRange) return i
        }
        return 0
    }
}
