package com.pridavo.app.domain.repository.appconfig.usecase

import app.config.AppPreferences

/**
 * True when the app review prompt is due: asking is still on and it was postponed at most once,
 * the last time at least a week ago.
 */
class ShowAppReview(
    private val appConfigRepository: AppPreferences
) {

    operator fun invoke(params: Any?): Boolean {
        if (!appConfigRepository.isOnboarded) return false
        val firstPostpone = appConfigRepository.firstLaunchTime ?: return true
        if (appConfigRepository.lastLaunchTime != null) return false
        return System.currentTimeMillis() - firstPostpone >= WEEK_MILLIS
    }

    companion object {
        private const val WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000
    }
}
