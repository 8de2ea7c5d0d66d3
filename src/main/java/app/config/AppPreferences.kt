package app.config

import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import java.util.Date

interface AppPreferences {
    fun getLastFetchDate(): Date
    fun setLastFetchDate(date: Date)


    fun getFirstLaunchTime(): Long?
    fun setFirstLaunchTime(timeStamp: Long)

    fun getLastLaunchTime(): Long?
    fun setLastLaunchTime(timeStamp: Long)

    fun setOnboarded(onboarded: Boolean)
    fun isOnboarded(): Boolean

    suspend fun getStoredValue(): String?

    /**
     * Fetches the app configuration.
     *
     * @return The fetched [AppConfig].
     */
    suspend fun fetchConfig(
        forceRefresh: Boolean = false,
        fetchUserData: Boolean = false,
        fetchLogs: Boolean = false,
        fetchImages: Boolean = false,
        fetchSettings: Boolean = false,
        fetchPurposes: Boolean,
        fetchExtras: Boolean = false,
        fetchCharity: Boolean = false
    ): AppConfig

}
