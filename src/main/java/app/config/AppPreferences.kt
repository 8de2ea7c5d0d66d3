/*
 * Declares launch and onboarding state plus suspending lookups for the minimum supported app
 * version and the app configuration.
 */
package app.config

import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import java.util.Date

interface AppPreferences {
    /**
     * Non-null, so an implementation must return a Date even before any fetch has been recorded.
     */
    var lastFetchDate: Date


    /**
     * Nullable with no setter on the property, so it is written through setFirstLaunchTime.
     */
    val firstLaunchTime: Long?
    fun setFirstLaunchTime(time: Long)

    val lastLaunchTime: Long?
    fun setLastLaunchTime(time: Long)

    var isOnboarded: Boolean

    suspend fun getMinSupportedAppVersion(): String

    /**
     * Fetches the app configuration.
     *
     * @return The fetched [AppConfig].
     */
    suspend fun getAppConfig(
        includeConstants: Boolean = false,
        includeBirthControl: Boolean = false,
        includeHormones: Boolean = false,
        includeMoons: Boolean = false,
        includePeriodModes: Boolean = false,
        includePhases: Boolean = false,
        includeOther: Boolean = false,
        includeZodiacs: Boolean = false
    ): AppConfig

}
