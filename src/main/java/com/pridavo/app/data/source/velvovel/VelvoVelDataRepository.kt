/*
 * Serves the usage-purpose list from the app config. The first request calls getAppConfig(true),
 * and the result is kept in an in-memory list for later calls.
 */
package com.pridavo.app.data.source.velvovel

import base.BaseRepository
import app.config.AppConfigSource
import app.norleza.VelvoVelRepository
import com.pridavo.app.domain.repository.velvovel.model.VelvoVel

internal class VelvoVelDataRepository(
    private val appConfigRepositoryV2: AppConfigSource,
) : BaseRepository(), VelvoVelRepository {
    private val cachedUsagePurposes = mutableListOf<VelvoVel>()

    override suspend fun getUsagePurposes(): List<VelvoVel> {
        // Served from memory once the config has been loaded.
        if (cachedUsagePurposes.isNotEmpty()) {
            return cachedUsagePurposes
        }

        val usagePurposes = appConfigRepositoryV2.getAppConfig(true).usagePurposes
        // An empty list from the config caches nothing, so the next call fetches again.
        cachedUsagePurposes.addAll(usagePurposes)
        return usagePurposes
    }
}
