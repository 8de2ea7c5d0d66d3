/*
 * Maps moon phases between stored entities and domain models field by field. Converting to an
 * entity also stamps it with the current moon-phase cache version, which the local data source
 * later compares to detect stale data.
 */
package com.pridavo.app.data.source.moon.local.mapper

import kotlinx.coroutines.SupervisorJob
import com.pridavo.app.domain.repository.moon.model.MoonPhase
import com.pridavo.app.util.Transformer
import app.metrics.MetricSource
import moon.MoonPhaseEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MoonPhaseEntityMapper(
    private val cacheVersionDataSource: MetricSource
) : Transformer<MoonPhaseEntity?, MoonPhase?> {

    /**
     * A null entity maps to null; otherwise the seven fields are copied in order and the stored
     * version is dropped.
     */
    override fun transform(vararg extra: Any, source: MoonPhaseEntity?): MoonPhase? =
        source?.run {
            MoonPhase(
                id,
                title,
                shortTitle,
                birthDescription,
                phaseType,
                dayIndex,
                image
            )
        }

    override fun convert(vararg extra: Any, source: MoonPhase?): MoonPhaseEntity? {
        // A null phase returns before the version lookup, so nothing blocks.
        if (source == null) {
            return null
        }
        // Blocks until the current cache version has been read.
        return runBlocking(SupervisorJob() + Dispatchers.IO) {
            MoonPhaseEntity(
                source.id,
                source.title,
                source.shortTitle,
                source.birthDescription,
                source.phaseType,
                source.dayIndex,
                source.image,
                cacheVersionDataSource.getMoonPhasesVersion()
            )
        }
    }
}
