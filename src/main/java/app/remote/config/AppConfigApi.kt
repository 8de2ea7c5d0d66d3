/*
 * A Retrofit GET to app-configuration that forwards populate as a query parameter and returns the
 * parsed AppConfigResponseV2.
 */
package app.remote.config

import apiresponse.AppConfigResponseV2
import retrofit2.http.GET as ApiEndpoint
import retrofit2.http.Query as ApiParam

/**
 * [AppConfigApi] defines App config APIs
 */
interface AppConfigApi {

    @ApiEndpoint("app-configuration")
    suspend fun getAppConfiguration(
        @ApiParam("populate") populate: String
    ): AppConfigResponseV2
}
