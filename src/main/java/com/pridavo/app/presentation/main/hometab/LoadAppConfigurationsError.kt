/*
 * On configuration load failure, falls back to default data and hides the loader; the error is
 * ignored.
 */
package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки загрузки конфигурации
internal class LoadAppConfigurationsError(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.loadDefaultData()
        viewModel.handleLoadingState(false)
    }
}
