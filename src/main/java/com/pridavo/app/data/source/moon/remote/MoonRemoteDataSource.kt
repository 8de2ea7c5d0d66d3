/*
 * Fetches moon phases for a date range from the remote API and maps the response alongside the
 * moon phases held in the app config. Both dates are sent in the hyphen-separated format.
 */
package com.pridavo.app.data.source.moon.remote

import app.config.AppPreferences
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.formatDate
import remote.BaseRemoteDataSource
import moon2.MoonMapper
import moonphase.MoonPhaseApi
import java.util.Date

class MoonRemoteDataSource(
    private val service: MoonPhaseApi,
    private val moonResponseMapper: MoonMapper,
    private val appConfigRepository: AppPreferences
) : BaseRemoteDataSource() {

    /**
     * If a date can't be formatted, an empty string is sent for that bound. The config is
     * requested with includeMoons = true, and a missing moonPhases value falls back to empty
     * before mapping.
     */
    suspend fun getMoons(startDate: Date, endDate: Date) =
        moonResponseMapper.mapNotNull(
            service.fetchMoonPhases(
                startDate = startDate.formatDate(DateFormat.HYPHEN_SEPARATED) ?: "",
                endDate = endDate.formatDate(DateFormat.HYPHEN_SEPARATED) ?: "",
            ),
            appConfigRepository.getAppConfig(includeMoons = true).moonPhases.orEmpty()
        )
}
