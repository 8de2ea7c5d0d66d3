/*
 * Supplies the zodiac list by reading it from the app configuration, asking for zodiacs to be
 * included.
 */
package com.pridavo.app.data.source.zodiac

import app.config.AppPreferences
import app.zodiac.domain.ZodiacDataSource
import base.BaseRepository
import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import javax.inject.Inject

class ZodiacDataRepository @Inject constructor(
    private val appConfigRepository: AppPreferences
) : BaseRepository(), ZodiacDataSource {

    /**
     * A config with no zodiacs gives an empty list, never null.
     */
    override suspend fun getZodiacs(): List<Zodiac> = appConfigRepository.getAppConfig(includeZodiacs = true).zodiacs.orEmpty()

}
