/*
 * Parses JSON answers with the app's shared Gson into CalculatePhaseResponse, runs them through
 * CalculatedPhaseInfoMapper built on a CalculatedPhaseMapper, and checks what comes out. One test
 * uses a full answer: fertility entries that lack a date or a chance are dropped, and phase dates
 * pass through unchanged. The other uses an answer with only an empty cycles array.
 */
package app.phasemap

import com.pridavo.app.domain.repository.phase.model.FertilityChanceType
import com.pridavo.app.util.GsonHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import phase2.CalculatePhaseResponse

/** The phases and fertility of the home tab, from the server's answer as the app parses it. */
class CalculatedPhaseInfoMapperTest {
    private val mapper = CalculatedPhaseInfoMapper(CalculatedPhaseMapper())

    private fun map(json: String) =
        mapper.toCalculatedPhaseInfo(GsonHolder.gson.fromJson(json, CalculatePhaseResponse::class.java))

    @Test
    fun fertilityKeepsOnlyDatedRatedDaysAndPhasesKeepTheirOwnDates() {
        val info = map("""{"cycles":[{"period":{"start":"2026-01-01","end":"2026-01-05"},
            "ovulation":{"ovulationDay":"2026-01-14","start":"2026-01-12","end":"2026-01-15"}}],
            "todayInfo":{"phaseTypeToday":"luteal","daysInPhase":3,"daysInCycle":17,"percentInCycle":60.7},
            "fertilityChance":[{"date":"2026-01-13","chance":"high"},{"date":"2026-01-20","chance":"low"},
            {"date":"2026-01-21"},{"chance":"medium"}]}""")

        // Of the four entries only two have both a date and a chance: "2026-01-21" has no chance
        // and the "medium" entry has no date, so the map keeps two keys.
        assertEquals(mapOf("2026-01-13" to FertilityChanceType.HIGH, "2026-01-20" to FertilityChanceType.LOW),
            info.fertilityChance)
        val cycle = info.cycles!!.single()
        assertEquals("2026-01-01", cycle.period!!.start)
        assertEquals("2026-01-05", cycle.period!!.end)
        assertEquals("2026-01-14", cycle.ovulation!!.ovulationDay)
        assertEquals("2026-01-12", cycle.ovulation!!.start)
        // The cycle has no luteal object, so it maps to null rather than to an empty phase.
        assertNull(cycle.luteal)
        assertEquals("luteal", info.todayInfo!!.phaseTypeToday)
        assertEquals(17, info.todayInfo!!.daysInCycle)
        // A delta of 0.0 requires the exact double 60.7, with no rounding.
        assertEquals(60.7, info.todayInfo!!.percentInCycle!!, 0.0)
    }

    @Test
    fun anAnswerWithoutTodayOrFertilityGivesAnEmptyTodayAndNoFertility() {
        val info = map("""{"cycles":[]}""")
        // The answer has no todayInfo, yet todayInfo is still non-null and only its fields are
        // null.
        assertNull(info.todayInfo!!.phaseTypeToday)
        assertNull(info.todayInfo!!.daysInPhase)
        // Missing fertility stays null rather than becoming an empty map, while the empty cycles
        // array gives an empty list.
        assertNull(info.fertilityChance)
        assertEquals(emptyList<Any>(), info.cycles)
    }
}
