/*
 * Holds the app config parts in one immutable value. Every field defaults to null, so a caller
 * sets only the parts it loaded.
 */
package com.pridavo.app.domain.repository.appconfig.model

import com.pridavo.app.domain.repository.appconstants.model.AppConstants
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import com.pridavo.app.domain.repository.hormone.model.Hormone
import com.pridavo.app.domain.repository.moon.model.MoonPhase
import com.pridavo.app.domain.repository.period.mode.model.PeriodMode
import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.domain.repository.zodiac.model.Zodiac

/**
 * The app config parts; a part that was not requested is null.
 */
data class AppConfig(
    val appConstants: AppConstants? = null,
    val birthControlMethods: List<BirthControlMethod>? = null,
    val hormones: List<Hormone>? = null,
    val moonPhases: List<MoonPhase>? = null,
    val periodModes: List<PeriodMode>? = null,
    val phases: List<Phase>? = null,
    val zodiacs: List<Zodiac>? = null
) {
    companion object {
        /**
         * Shared instance with all parts null. Data class equality compares fields, so this equals
         * any AppConfig() built without arguments.
         */
        val EMPTY = AppConfig()
    }
}
