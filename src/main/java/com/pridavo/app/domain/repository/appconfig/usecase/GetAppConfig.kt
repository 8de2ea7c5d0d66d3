package com.pridavo.app.domain.repository.appconfig.usecase

import app.config.AppPreferences
import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag

/**
 * Loads every part of the app config (cached parts come from the local caches).
 */
class GetAppConfig(
    private val appConfigRepository: AppPreferences
) : CoroutineUseCase<Unit, AppConfig>() {

    override val tag: UseCaseTag = UseCaseTag.GetAppConfig

    override suspend fun doExecuteFlow(params: Unit?): AppConfig =
        appConfigRepository.getAppConfig(true, true, true, true, true, true, true, true)
}
