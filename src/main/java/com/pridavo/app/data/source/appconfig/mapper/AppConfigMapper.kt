/*
 * Builds the app configuration from the server response, copying constants and birth control
 * methods and passing the other lists through their mappers.
 */
package com.pridavo.app.data.source.appconfig.mapper

import apiresponse.AppConfigResponse
import app.hormone2.HormoneMapper
import app.period.mapping.PeriodModeMapper
import app.phasemap.PhaseMapper
import app.zodiac2.ZodiacMapper
import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import com.pridavo.app.domain.repository.appconstants.model.AppConstants
import moon2.MoonPhaseMapper

/**
 * Maps the app configuration response; a part the response lacks stays null.
 */
class AppConfigMapper(
    private val hormoneMapper: HormoneMapper,
    private val moonPhaseMapper: MoonPhaseMapper,
    private val periodModeMapper: PeriodModeMapper,
    private val phaseMapper: PhaseMapper,
    private val zodiacMapper: ZodiacMapper
) {

    /**
     * Hormones, period notes and phases go whole to the injected mappers; moon phases and zodiacs
     * are mapped one by one through static functions, and items mapped to null are dropped.
     */
    fun map(response: AppConfigResponse): AppConfig =
        AppConfig(
            appConstants = response.constants?.let {
                // The constants are copied field by field into the domain type.
                AppConstants(
                    minPeriodLength = it.minPeriodLength,
                    maxPeriodLength = it.maxPeriodLength,
                    defaultPeriodLength = it.defaultPeriodLength,
                    minCycleLength = it.minCycleLength,
                    maxCycleLength = it.maxCycleLength,
                    defaultCycleLength = it.defaultCycleLength,
                    minOvulationDay = it.minOvulationDay,
                    maxOvulationDay = it.maxOvulationDay,
                    defaultOvulationDay = it.defaultOvulationDay
                )
            },
            birthControlMethods = response.birthControl,
            hormones = response.hormones?.let { hormoneMapper.mapNotNull(it) },
            moonPhases = response.moonPhases?.mapNotNull { MoonPhaseMapper.toMoonPhase(it) },
            periodModes = response.periodNotes?.let { periodModeMapper.mapNotNull(it) },
            phases = response.phases?.let { phaseMapper.mapNotNull(it) },
            zodiacs = response.zodiacs?.mapNotNull { ZodiacMapper.toZodiac(it) }
        )
}
