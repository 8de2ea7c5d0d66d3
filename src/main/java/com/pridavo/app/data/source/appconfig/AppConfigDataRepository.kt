/*
 * Implements app preferences on top of shared preferences, and builds the app configuration from
 * one remote source plus seven per-section local caches. Each preference accessor reads or writes
 * a single long or boolean key through the shared preferences of appConfigLocalDataSource.
 * getAppConfig fetches a section only when it is requested and its local cache has expired, and it
 * makes at most one remote call for all such sections. It then saves each fetched section to its
 * local source and fills every other requested section from that source.
 */
package com.pridavo.app.data.source.appconfig

import androidx.core.content.edit
import base.BaseRepository
import com.pridavo.app.data.cache.PreferenceKey
import com.pridavo.app.data.source.appconfig.remote.AppConfigRemoteDataSource
import com.pridavo.app.data.source.appconstants.local.AppConstantsLocalDataSource
import com.pridavo.app.data.source.birthcontrol.local.BirthControlLocalDataSource
import com.pridavo.app.data.source.hormone.local.HormoneLocalDataSource
import com.pridavo.app.data.source.moon.local.MoonLocalDataSource
import com.pridavo.app.data.source.period.mode.local.PeriodModeLocalDataSource
import com.pridavo.app.data.source.phase.local.PhaseLocalDataSource
import com.pridavo.app.data.source.zodiac.local.ZodiacLocalDataSource
import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import com.pridavo.app.util.getLongOrNull as getNullableLong
import com.pridavo.app.util.toDate
import java.util.Date
import local.AppConfigLocalDataSource
import app.config.AppPreferences

/**
 * Depends on appConfigLocalDataSource only for its shared preferences; the seven section sources
 * supply expiry checks, saves and cached reads for getAppConfig.
 */
class AppConfigDataRepository(
    private val appConfigRemoteDataSource: AppConfigRemoteDataSource,
    private val appConfigLocalDataSource: AppConfigLocalDataSource,
    private val appConstantsLocalDataSource: AppConstantsLocalDataSource,
    private val birthControlLocalDataSource: BirthControlLocalDataSource,
    private val hormoneLocalDataSource: HormoneLocalDataSource,
    private val moonLocalDataSource: MoonLocalDataSource,
    private val periodModeLocalDataSource: PeriodModeLocalDataSource,
    private val phaseLocalDataSource: PhaseLocalDataSource,
    private val zodiacLocalDataSource: ZodiacLocalDataSource
) : BaseRepository(), AppPreferences {

    /**
     * The setter stores epoch millis from date.time, so Date(1000) is written as 1000L and read
     * back as an equal Date; a missing key reads as the current time, indistinguishable from a
     * fresh write.
     */
    override var lastFetchDate: Date
        get() {
            val sharedPref = appConfigLocalDataSource.preferences.sharedPref
            val key = PreferenceKey.LAST_APP_OPEN_DATE.toString()
            // Stored as epoch millis; falls back to now when missing
            val date = if (sharedPref.contains(key)) sharedPref.getNullableLong(key, null)?.toDate() else null
            return date ?: Date()
        }
        set(date) {
            // The core-ktx edit block applies asynchronously by default, so the write is not
            // guaranteed to be on disk when the setter returns.
            appConfigLocalDataSource.preferences.sharedPref.edit {
                putLong(PreferenceKey.LAST_APP_OPEN_DATE.toString(), date.time)
            }
        }

    /**
     * Shares its key with setLastLaunchTime, so it returns exactly the last value written there,
     * and null until the first write.
     */
    override val lastLaunchTime: Long?
        get() {
            val sharedPref = appConfigLocalDataSource.preferences.sharedPref
            val key = PreferenceKey.KEY_APP_REVIEW_SECOND_POSTPONE_DATE.toString()
            return if (sharedPref.contains(key)) sharedPref.getNullableLong(key, null) else null
        }

    override fun setLastLaunchTime(time: Long) {
        appConfigLocalDataSource.preferences.sharedPref.edit {
            putLong(PreferenceKey.KEY_APP_REVIEW_SECOND_POSTPONE_DATE.toString(), time)
        }
    }

    /**
     * Paired with setFirstLaunchTime through one key; null until that setter has been called once.
     */
    override val firstLaunchTime: Long?
        get() {
            val sharedPref = appConfigLocalDataSource.preferences.sharedPref
            val key = PreferenceKey.KEY_APP_REVIEW_FIRST_POSTPONE_DATE.toString()
            return if (sharedPref.contains(key)) sharedPref.getNullableLong(key, null) else null
        }

    override fun setFirstLaunchTime(time: Long) {
        appConfigLocalDataSource.preferences.sharedPref.edit {
            putLong(PreferenceKey.KEY_APP_REVIEW_FIRST_POSTPONE_DATE.toString(), time)
        }
    }

    /**
     * Reads true when the key has never been written, so only an explicit false stored through the
     * setter makes this false.
     */
    override var isOnboarded: Boolean
        get() {
            val sharedPref = appConfigLocalDataSource.preferences.sharedPref
            val key = PreferenceKey.KEY_ASK_FOR_APP_REVIEW.toString()
            return if (sharedPref.contains(key)) sharedPref.getBoolean(key, true) else true
        }
        set(value) {
            appConfigLocalDataSource.preferences.sharedPref.edit {
                putBoolean(PreferenceKey.KEY_ASK_FOR_APP_REVIEW.toString(), value)
            }
        }

    /**
     * Not cached: each call goes straight to the remote source.
     */
    override suspend fun getMinSupportedAppVersion(): String =
        appConfigRemoteDataSource.getMinSupportedAppVersion()


    override suspend fun getAppConfig(
        includeConstants: Boolean,
        includeBirthControl: Boolean,
        includeHormones: Boolean,
        includeMoons: Boolean,
        includePeriodModes: Boolean,
        includePhases: Boolean,
        includeOther: Boolean,
        includeZodiacs: Boolean
    ): AppConfig {
        // True when at least one of the eight include flags is set; if all are false the method
        // returns AppConfig.EMPTY without checking any cache or calling the remote.
        val fetchSomethingElse = listOf(
            includeConstants,
            includeBirthControl,
            includeHormones,
            includeMoons,
            includePeriodModes,
            includePhases,
            includeOther,
            includeZodiacs
        ).contains(true)

        if (!fetchSomethingElse) {
            return AppConfig.EMPTY
        }

        // Only request from the remote what is asked for and no longer valid in the local cache
        val fetchAppConstants = includeConstants && appConstantsLocalDataSource.cacheExpired()
        val fetchBirthControl = includeBirthControl && birthControlLocalDataSource.cacheExpired()
        val fetchHormones = includeHormones && hormoneLocalDataSource.cacheExpired()
        val fetchMoons = includeMoons && moonLocalDataSource.cacheExpired()
        val fetchPeriodModes = includePeriodModes && periodModeLocalDataSource.cacheExpired()
        val fetchPhases = includePhases && phaseLocalDataSource.cacheExpired()
        val fetchZodiacs = includeZodiacs && zodiacLocalDataSource.cacheExpired()

        // Checks the seven fetch flags only. With includeMoons true and an unexpired moon cache,
        // fetchMoons is false and fetchNothing is true, so no remote call is made and the moon
        // phases are read from the cache further down.
        val fetchNothing = !listOf(
            fetchAppConstants,
            fetchBirthControl,
            fetchHormones,
            fetchMoons,
            fetchPeriodModes,
            fetchPhases,
            fetchZodiacs
        ).contains(true)

        // Declared var because each section block below may replace it with a copy that carries
        // cached data.
        var appConfig: AppConfig = if (fetchNothing) {
            AppConfig.EMPTY
        } else {
            appConfigRemoteDataSource.getAppConfig(
                constants = fetchAppConstants,
                birthControls = fetchBirthControl,
                hormones = fetchHormones,
                moonPhases = fetchMoons,
                periodNotes = fetchPeriodModes,
                phases = fetchPhases,
                zodiacs = fetchZodiacs
            )
        }

        // Freshly fetched parts are cached; requested parts that were not fetched come from the cache
        when {
            // The fetch branch is tested first, and fetchBirthControl implies includeBirthControl,
            // so a freshly fetched section is saved and returned as received, never overwritten by
            // the cache. Sections that were not requested skip both branches and keep whatever the
            // remote result or EMPTY holds.
            fetchBirthControl -> birthControlLocalDataSource.saveBirthControlMethods(appConfig.birthControlMethods)
            includeBirthControl ->
                appConfig = appConfig.copy(
                    birthControlMethods = birthControlLocalDataSource.getBirthControlMethods()
                )
        }

        when {
            // The same order holds here: the remote constants are saved to the cache, and
            // constants are loaded from the cache only when they were requested but not fetched.
            fetchAppConstants ->
                appConstantsLocalDataSource.saveAppConstants(appConfig.appConstants)

            includeConstants ->
                appConfig = appConfig.copy(
                    appConstants = appConstantsLocalDataSource.getAppConstants()
                )
        }

        when {
            fetchHormones -> hormoneLocalDataSource.saveHormones(appConfig.hormones)
            includeHormones ->
                appConfig = appConfig.copy(
                    hormones = hormoneLocalDataSource.getHormones()
                )
        }

        when {
            fetchMoons -> moonLocalDataSource.saveMoonPhases(appConfig.moonPhases)
            includeMoons ->
                appConfig = appConfig.copy(
                    moonPhases = moonLocalDataSource.getMoonPhases()
                )
        }

        when {
            fetchPeriodModes -> periodModeLocalDataSource.savePeriodModes(appConfig.periodModes)
            includePeriodModes ->
                appConfig = appConfig.copy(
                    periodModes = periodModeLocalDataSource.getPeriodModes()
                )
        }

        when {
            fetchPhases -> phaseLocalDataSource.savePhases(appConfig.phases)
            // Unlike the other sections, cached phases are read through the DAO directly and
            // converted with the mapper's mapNotNull, so any entries it maps to null are dropped.
            includePhases -> {
                val phases = phaseLocalDataSource.phaseDao.getAllPhases()
                appConfig = appConfig.copy(
                    phases = phaseLocalDataSource.mapper.mapNotNull(phases)
                )
            }
        }

        when {
            fetchZodiacs -> zodiacLocalDataSource.saveZodiacs(appConfig.zodiacs)
            includeZodiacs ->
                appConfig = appConfig.copy(
                    zodiacs = zodiacLocalDataSource.getZodiacs()
                )
        }

        // Every requested section now holds either the fresh remote value, already written to its
        // cache, or the current cached value.
        return appConfig
    }
}
