/*
 * Keeps phases in local tables and reports when that cache is stale. savePhases replaces the
 * stored phases with the mapped list and their elements, and cacheExpired compares the stored
 * version with the source's current one.
 */
package com.pridavo.app.data.source.phase.local

import datasource.BaseLocalDataSource
import app.metrics.MetricSource
import com.pridavo.app.data.source.phase.local.mapper.PhaseDetailEntityMapper
import com.pridavo.app.domain.repository.phase.model.Phase
import app.phase.PhaseDao
import app.phase.PhaseElementDao

class PhaseLocalDataSource(
    val phaseDao: PhaseDao,
    private val phaseElementDao: PhaseElementDao,
    val mapper: PhaseDetailEntityMapper,
    private val cacheVersionDataSource: MetricSource,
) : BaseLocalDataSource(0) {

    suspend fun savePhases(phases: List<Phase>?) {
        // A null list is treated as empty, so the delete still runs and the table ends empty.
        val phaseRelations = mapper.convertNotNull(phases ?: emptyList())

        phaseDao.deleteAll()
        phaseDao.insertAll(phaseRelations.map { it.phase })
        phaseElementDao.insertAll(phaseRelations.flatMap { it.elements })
    }

    /**
     * Stale only when the stored version is lower; an equal or higher version counts as current.
     */
    suspend fun cacheExpired(): Boolean = phaseDao.cacheVersion() < cacheVersionDataSource.getPhasesVersion()
}
