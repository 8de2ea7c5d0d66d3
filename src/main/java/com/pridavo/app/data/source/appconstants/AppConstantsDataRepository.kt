/*
 * Supplies app constants by loading the stored app configuration with its constants section
 * included and returning that section.
 */
package com.pridavo.app.data.source.appconstants

import app.config.AppPreferences
import base.BaseRepository
import repository.AppConstantsRepository
import com.pridavo.app.domain.repository.appconstants.model.AppConstants

class AppConstantsDataRepository(
  private val appConfigRepository: AppPreferences,
) : BaseRepository(), AppConstantsRepository {

  override suspend fun getAppConstants(): AppConstants {
    val config = appConfigRepository.getAppConfig(includeConstants = true)
    // Throws NullPointerException when the loaded config has no constants.
    return config.appConstants!!
  }
}
