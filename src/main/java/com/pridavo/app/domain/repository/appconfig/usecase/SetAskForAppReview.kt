package com.pridavo.app.domain.repository.appconfig.usecase

import app.config.AppPreferences

/**
 * Turns asking for an app review on or off (off once the user has answered).
 */
class SetAskForAppReview(
    private val appConfigRepository: AppPreferences
) {

    data class Params(val ask: Boolean = false)

    operator fun invoke(params: Params) {
        appConfigRepository.isOnboarded = params.ask
    }
}
