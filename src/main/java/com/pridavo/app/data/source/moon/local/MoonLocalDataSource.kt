/*
 * Reads and writes moon phases and dated moons in local storage through the injected mappers.
 * Saved phases carry the current cache version, and cacheExpired compares that stamp with the
 * metric source to decide whether they are stale.
 */
package com.pridavo.app.data.source.moon.local

import com.pridavo.app.data.source.moon.local.mapper.MoonPhaseEntityMapper
import com.pridavo.app.data.source.moon.local.mapper.MoonRelationEntityMapper
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.moon.model.MoonPhase
import app.moon.data.MoonDao
import app.moon.data.MoonPhaseDao
import datasource.BaseLocalDataSource
import app.metrics.MetricSource

import java.util.Date

class MoonLocalDataSource(
    val moonDao: MoonDao,
    private val moonPhaseDao: MoonPhaseDao,
    private val moonRelationEntityMapper: MoonRelationEntityMapper,
    private val moonPhaseEntityMapper: MoonPhaseEntityMapper,
    private val cacheVersionDataSource: MetricSource
) : BaseLocalDataSource(0) {
    // Stored phases are stale when their version is below the current cache version.
    suspend fun cacheExpired(): Boolean =
        moonPhaseDao.cacheVersion() < cacheVersionDataSource.getMoonPhasesVersion()

    suspend fun getMoonPhases(): List<MoonPhase> =
        moonPhaseEntityMapper.mapNotNull(moonPhaseDao.getAll()).filterNotNull()

    /**
     * The DAO receives both bounds as epoch milliseconds from Date.time.
     */
    suspend fun getMoons(from: Date, till: Date): List<Moon> =
        moonRelationEntityMapper.mapNotNull(moonDao.getMoonsBetweenDates(from.time, till.time))

    suspend fun saveMoonPhases(moonPhases: List<MoonPhase>?) {
        // Deleting first leaves only the new list, each entity stamped with the current version.
        moonPhaseDao.deleteAll()
        moonPhaseDao.insertAll(moonPhaseEntityMapper.convertNotNull(moonPhases).filterNotNull())
    }

    suspend fun saveMoons(moons: List<Moon>) {
        // Only the moon part is stored; phases are written only through saveMoonPhases.
        moonDao.insertAll(moonRelationEntityMapper.convertNotNull(moons).map { it.moon })
    }
}
