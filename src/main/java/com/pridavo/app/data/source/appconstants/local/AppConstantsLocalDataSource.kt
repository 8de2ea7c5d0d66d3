/*
 * Keeps one cached AppConstants record in the local DAO and judges whether it is stale by
 * comparing the DAO's version with the one MetricSource reports. Reads map the first stored entity
 * through the mapper, and writes clear the table and then insert the converted entity.
 */
package com.pridavo.app.data.source.appconstants.local

import app.cache.dao.AppConstantsDao
import app.metrics.MetricSource
import datasource.BaseLocalDataSource
import com.pridavo.app.data.source.appconstants.local.mapper.AppConstantsEntityMapper
import com.pridavo.app.domain.repository.appconstants.model.AppConstants
import javax.inject.Inject

class AppConstantsLocalDataSource @Inject constructor(
    private val appConstantsDao: AppConstantsDao,
    private val entityMapper: AppConstantsEntityMapper,
    private val cacheVersionDataSource: MetricSource,
) : BaseLocalDataSource() {

    suspend fun cacheExpired(): Boolean {
        val lastCacheVersion = appConstantsDao.cacheVersion()
        val newVersion = cacheVersionDataSource.getAppConstantsVersion()
        // Strictly less than, so equal versions count as fresh: stored 3 with source 4 is expired,
        // but stored 4 with source 4 is not.
        return (lastCacheVersion < newVersion)
    }

    suspend fun getAppConstants(): AppConstants? {
        val list = appConstantsDao.getAll()
        // Only the first row is used; an empty table passes null, which the mapper turns into a
        // null result.
        return entityMapper.transform(source = list.firstOrNull())
    }

    suspend fun saveAppConstants(constants: AppConstants?) {
        // Deletion comes first, so saving null leaves the table empty rather than keeping the old
        // row.
        appConstantsDao.deleteAll()
        val entity = entityMapper.convert(source = constants)

        entity?.let {
            appConstantsDao.insert(entity)
        }
    }
}
