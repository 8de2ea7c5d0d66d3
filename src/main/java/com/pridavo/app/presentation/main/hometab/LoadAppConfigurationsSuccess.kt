package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.appconfig.model.AppConfig

// Функция-класс для обработки успешной загрузки конфигурации
private class LoadAppConfigurationsSuccess(
    private val viewModel: HomeTabViewModel
) : (AppConfig) -> Unit {
    override fun invoke(data: AppConfig) {
        // Stored before handleHomeDataLoaded runs, so that call can read them.
        viewModel.appConfigs = data
        viewModel.handleHomeDataLoaded()
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
