package com.pridavo.app.data.source.hormone.local

import datasource.BaseLocalDataSource
import hormone.HormoneDao
import com.pridavo.app.data.source.hormone.local.mapper.HormoneEntityMapper
import com.pridavo.app.domain.repository.hormone.model.Hormone
import app.metrics.MetricSource

class HormoneLocalDataSource(private val dao: HormoneDao,
                             private val mapper: HormoneEntityMapper,
                             private val cacheVersionDataSource: MetricSource
) : BaseLocalDataSource(0) {


    /**
     * The cache is expired when the stored version is older than the current one
     */
    suspend fun cacheExpired(): Boolean {
        // A stored version equal to or newer than the current one counts as fresh.
        return dao.cacheVersion() < cacheVersionDataSource.getHormonesVersion()
    }


    suspend fun getHormones(): List<Hormone> {
        return mapper.mapNotNull(dao.getAll())
    }

    /**
     * Delete all stored entries and insert [hormones]
     */
    suspend fun saveHormones(hormones: List<Hormone>?) {
        // Deleting first means no old rows survive a save, and an empty list leaves nothing
        // stored.
        dao.deleteAll()
        dao.insertAll(mapper.convertNotNull(hormones))
    }


}
