/*
 * Retrofit GET calls for the configuration endpoint and its mobile version checker. Both are
 * suspend calls that return parsed responses.
 */
package app.remote.config

import apiresponse.AppConfigResponse
import apiresponse.MinimumSupportedAppVersionResponse
import retrofit2.http.GET as ApiEndpoint
import retrofit2.http.Query as ApiParam

/**
 * [ConfigApi] defines Config APIs
 */
interface ConfigApi {

    @ApiEndpoint("configuration")
    suspend fun getConfiguration(
        @ApiParam("populate") populate: String
    ): AppConfigResponse


    /**
     * Takes no parameters and returns a MinimumSupportedAppVersionResponse.
     */
    @ApiEndpoint("configuration/mobile-version-checker")
    suspend fun getMobileVersionChecker(): MinimumSupportedAppVersionResponse
}
