package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки загрузки текущей фазы
internal class LoadCurrentPhase3Error(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // On failure, defaults load and tarot seen is never requested.
        viewModel.loadDefaultData()
        viewModel.handleLoadingState(false)
    }
}
