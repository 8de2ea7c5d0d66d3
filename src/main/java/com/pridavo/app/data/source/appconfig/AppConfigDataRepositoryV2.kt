/*
 * Fetches the app configuration from the remote config API and converts the response with the
 * mapper into the app's config model. The user-mode image section is requested only when the
 * caller asks for it.
 */
package com.pridavo.app.data.source.appconfig

import app.config.AppConfigSource
import app.config2.AppConfigV2 as AppConfig2
import com.pridavo.app.data.source.appconfig.mapper.AppConfigMapperV2
import app.remote.config.AppConfigApi as AppConfigServiceV2

class AppConfigDataRepositoryV2(
  private val appConfigServiceV2: AppConfigServiceV2,
  private val mapper: AppConfigMapperV2,
) : AppConfigSource {

  override suspend fun getAppConfig(fetchUserModeImages: Boolean): AppConfig2 {
    // Comma-separated names of the enabled sections to request
    val parts = mapOf(
      "userModes.image" to fetchUserModeImages
    ).filterValues { it }.keys.joinToString(",")

    // With fetchUserModeImages true the service receives "userModes.image"; with it false, that
    // section is left out of the request.
    val response = appConfigServiceV2.getAppConfiguration(parts)
    return mapper.map(response)
  }
}
