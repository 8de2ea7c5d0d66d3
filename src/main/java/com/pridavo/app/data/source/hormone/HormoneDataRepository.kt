/*
 * Serves the hormone list by reading it from the app config, which is requested with hormones
 * included.
 */
package com.pridavo.app.data.source.hormone

import app.config.AppPreferences
import base.BaseRepository
import com.pridavo.app.domain.repository.hormone.HormoneRepository
import com.pridavo.app.domain.repository.hormone.model.Hormone

class HormoneDataRepository(private val appConfigRepository: AppPreferences): BaseRepository(), HormoneRepository {

    override suspend fun getHormones(): List<Hormone> {
        // A config without hormones yields an empty list, never null.
        return appConfigRepository.getAppConfig(includeHormones = true).hormones ?: listOf()
    }


}
