/*
 * Stores zodiacs in a local table through the DAO, with the mapper converting rows to and from
 * domain objects. A metric source's version tells when the stored data is stale.
 */
package com.pridavo.app.data.source.zodiac.local

import datasource.BaseLocalDataSource
import app.metrics.MetricSource
import app.zodiac.dao.ZodiacDao
import com.pridavo.app.data.source.zodiac.local.mapper.ZodiacEntityMapper
import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import javax.inject.Inject

class ZodiacLocalDataSource @Inject constructor(
    private val dao: ZodiacDao,
    private val mapper: ZodiacEntityMapper,
    private val cacheVersionDataSource: MetricSource
) : BaseLocalDataSource() {

    /**
     * Stale only when the stored version is lower, so stored 3 against 4 expires, while an equal
     * version does not.
     */
    suspend fun cacheExpired(): Boolean = dao.cacheVersion() < cacheVersionDataSource.getZodiacsVersion()

    suspend fun getZodiacs(): List<Zodiac> = mapper.mapNotNull(dao.getAll()).filterNotNull()

    suspend fun saveZodiacs(zodiacs: List<Zodiac>?) {
        // Deleting first makes each save a full replacement, and a null list leaves the table
        // empty.
        dao.deleteAll()
        dao.insertAll(mapper.convertNotNull(zodiacs).filterNotNull())
    }
}
