/*
 * Supplies phase data by combining remote services with app settings. getCurrentPhase sends the
 * current local date-time to the phase service and maps the reply into a domain Phase.
 * calculatePhases builds a date window around today, fetches moons and phase cycles for it, merges
 * them with PhasesCalculator, and packs the resulting pair together with the configured phases,
 * today's info and fertility chances.
 */
package com.pridavo.app.data.source.phase

import app.config.AppPreferences
import base.BaseRepository
import com.pridavo.app.data.source.moon.remote.MoonRemoteDataSource
import com.pridavo.app.data.source.phase.remote.PhaseRemoteDataSource
import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.domain.repository.phase.model.TarotCalculatedPhases
import com.pridavo.app.domain.repository.tarot.model.BodyPhasesData
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.minusUnits
import com.pridavo.app.util.plusUnits
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import phaseapi.PhaseService
import app.phasemap.PhaseMapper
import app.moonphase.PhaseRepository
import app.moonphase.PhasesCalculator

class PhaseDataRepository(
    private val phaseService: PhaseService,
    private val appConfigRepository: AppPreferences,
    private val phaseRemoteDataSource: PhaseRemoteDataSource,
    private val moonRemoteDataSource: MoonRemoteDataSource,
    private val responseMapper: PhaseMapper,
) : BaseRepository(), PhaseRepository {

    override suspend fun getCurrentPhase(): Phase {
        // The full date-time is sent, not only the date, taken in the device's time zone.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toString()

        val remotePhase = phaseService.fetchCurrentPhase(today, true)
        return responseMapper.toPhase(remotePhase.phase)
    }

    suspend fun calculatePhases(): TarotCalculatedPhases {
        // A year either side of today; the moon range is widened by another 90 days on each end
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Start and end come from the date extensions through the private wrappers at the end of
        // the file.
        val startDate = minusUnits(365, today)
        val endDate = plusUnits(365, today)

        val appConfig = appConfigRepository.getAppConfig(true, true, true, true, true, true, true, true)

        // With 365 and 90, the moon fetch runs from 455 before today to 455 after.
        val moons = moonRemoteDataSource.getMoons(
            DateUtils.toDate(minusUnits(90, startDate)),
            DateUtils.toDate(plusUnits(90, endDate))
        )
        val phaseCycle = phaseRemoteDataSource.calculatePhases(startDate.toString(), endDate.toString())
        // Null cycles become an empty list, so the calculator always gets a list.
        val moonCycles = phaseCycle.cycles.orEmpty()

        // The pair's first and second values fill the second and third constructor arguments
        // below.
        val allPhases = PhasesCalculator.calculatePhases(moonCycles, moons)

        return TarotCalculatedPhases(
            BodyPhasesData(
                appConfig.phases.orEmpty(),
                phaseCycle.todayInfo
            ),
            allPhases.first,
            allPhases.second,
            phaseCycle.fertilityChance.orEmpty()
        )
    }
}

/**
 * The wrappers take the count first; the receiver call in the body resolves to the imported
 * extension, not to the wrapper.
 */
private fun minusUnits(days: Int, date: kotlinx.datetime.LocalDate) = date.minusUnits(days)

private fun plusUnits(days: Int, date: kotlinx.datetime.LocalDate) = date.plusUnits(days)
