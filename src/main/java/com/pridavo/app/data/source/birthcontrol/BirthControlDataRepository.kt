/*
 * Supplies the list of birth control methods, read from the app configuration held by the injected
 * preferences.
 */
package com.pridavo.app.data.source.birthcontrol

import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import app.config.AppPreferences
import base.BaseRepository
import repository.BirthControlRepository

class BirthControlDataRepository(
    private val appConfigRepository: AppPreferences,
) : BaseRepository(), BirthControlRepository {

    override suspend fun getBirthControlMethods(): List<BirthControlMethod> {
        // Null from the configuration becomes an empty list.
        return appConfigRepository.getAppConfig(includeBirthControl = true).birthControlMethods.orEmpty()
    }
}
