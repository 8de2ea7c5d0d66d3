package com.pridavo.app.domain.repository.appconfig.usecase

import app.config.AppPreferences

/**
 * Records a postponed app review: the first time, then the second.
 */
class PostponeAppReview(
    private val appConfigRepository: AppPreferences
) {

    operator fun invoke(params: Any?) {
        val now = System.currentTimeMillis()
        if (appConfigRepository.firstLaunchTime == null) {
            appConfigRepository.setFirstLaunchTime(now)
        } else {
            appConfigRepository.setLastLaunchTime(now)
        }
    }
}
