/*
 * Fetches one cache-version response from the service, keeps it in memory, and derives each
 * catalogue's version number from it, so only the first lookup calls the service.
 */
package com.pridavo.app.data.source.cacheversion.remote

import remote.BaseRemoteDataSource
import cache2.CacheVersionResponse
import app.metrics.MetricSource
import service.CacheVersionService

/**
 * Data source remoto para obtener versiones de caché
 */
class CacheVersionRemoteDataSource(
    private val service: CacheVersionService
) : BaseRemoteDataSource(), MetricSource {
    
    /**
     * Holds the first response; nothing in this class resets it, so versions stay fixed for this
     * instance's lifetime.
     */
    private var cache: CacheVersionResponse? = null

    /**
     * Each getter reads one field of the shared response and maps a missing value to 0, e.g. a
     * null phaseVersion yields 0.
     */
    override suspend fun getPhasesVersion(): Int = with(getCacheVersion()) { phaseVersion ?: 0 }
    override suspend fun getBirthControlMethodsVersion(): Int = with(getCacheVersion()) { birthControlMethodVersion ?: 0 }
    override suspend fun getHormonesVersion(): Int = with(getCacheVersion()) { hormoneVersion ?: 0 }
    override suspend fun getUsagePurposesVersion(): Int = with(getCacheVersion()) { userModeVersion ?: 0 }
    override suspend fun getMoonPhasesVersion(): Int = with(getCacheVersion()) { moonPhaseVersion ?: 0 }
    override suspend fun getPeriodModesVersion(): Int = with(getCacheVersion()) { periodModeVersion ?: 0 }
    override suspend fun getAppConstantsVersion(): Int = with(getCacheVersion()) { appConfigVersion ?: 0 }
    override suspend fun getZodiacsVersion(): Int = with(getCacheVersion()) { zodiacVersion ?: 0 }

    suspend fun getCacheVersion(): CacheVersionResponse {
        if (cache != null) return cache!!
        // Reached only while nothing is stored; if the call throws, cache stays null and the next
        // lookup retries.
        val response = service.getCacheVersion()
        cache = response
        return response
    }
}
