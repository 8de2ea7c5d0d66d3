package com.pridavo.app.data.source.birthcontrol.local

import com.pridavo.app.data.source.birthcontrol.local.mapper.BirthControlMethodEntityMapper
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import dao.BirthControlDao
import datasource.BaseLocalDataSource
import app.metrics.MetricSource

/**
 * Local data source for birth control methods.
 */
class BirthControlLocalDataSource(
    private val dao: BirthControlDao,
    private val mapper: BirthControlMethodEntityMapper,
    private val cacheVersionDataSource: MetricSource,
) : BaseLocalDataSource(0) {

    /**
     * Checks if the cache is expired.
     */
    suspend fun cacheExpired(): Boolean {
        val cachedVersion = dao.cacheVersion()
        val newVersion = cacheVersionDataSource.getBirthControlMethodsVersion()
        // Expired only when the source version is strictly newer. For example, cached 3 and new 4
        // is expired, while equal versions keep the cache.
        return cachedVersion < newVersion
    }

    /**
     * Gets birth control methods from local database.
     *
     * @return List of birth control methods
     */
    suspend fun getBirthControlMethods(): List<BirthControlMethod> {
        // Entities that map to null are left out of the result.
        return mapper.mapNotNull(dao.getAll())
            .filterNotNull()
    }

    /**
     * Saves birth control methods to local database.
     *
     * @param birthControlMethods List of birth control methods to save
     */
    suspend fun saveBirthControlMethods(birthControlMethods: List<BirthControlMethod>?) {
        // Clearing before inserting replaces the whole table, so rows not in the new list do not
        // survive.
        dao.deleteAll()
        dao.insertAll(
            mapper.convertNotNull(birthControlMethods)
                .filterNotNull()
        )
    }
}
