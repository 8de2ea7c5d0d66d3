/*
 * Wraps the remote configuration service. One call turns seven flags into a list of config
 * sections, fetches them and maps the response into the domain AppConfig. Another call reads the
 * minimum Android version from the version-check endpoint.
 */
package com.pridavo.app.data.source.appconfig.remote

import com.pridavo.app.data.source.appconfig.mapper.AppConfigMapper
import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import app.remote.config.ConfigApi as AppConfigService
import remote.BaseRemoteDataSource

class AppConfigRemoteDataSource(
  private val service: AppConfigService,
  private val mapper: AppConfigMapper
) : BaseRemoteDataSource() {

  suspend fun getAppConfig(
    constants: Boolean,
    birthControls: Boolean,
    hormones: Boolean,
    moonPhases: Boolean,
    periodNotes: Boolean,
    phases: Boolean,
    zodiacs: Boolean
  ): AppConfig {
    // Comma-separated names of the enabled sections to request
    val parts = mapOf(
      "constants" to constants,
      "birthControls" to birthControls,
      "hormones" to hormones,
      "moonPhases" to moonPhases,
      "periodNotes" to periodNotes,
      "phases" to phases,
      "zodiacs" to zodiacs
    ).filterValues { it }.keys.joinToString(separator = ",")

    // mapOf keeps insertion order, so names join in the order the flags are declared; e.g. only
    // hormones and zodiacs true gives "hormones,zodiacs".
    val response = service.getConfiguration(parts)
    return mapper.map(response)
  }

  suspend fun getMinSupportedAppVersion(): String {
    // A null minimum Android version is returned as an empty string rather than null.
    return service.getMobileVersionChecker().minimumVersionAndroid.orEmpty()
  }
}
