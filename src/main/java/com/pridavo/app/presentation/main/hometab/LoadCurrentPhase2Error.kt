package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки загрузки текущей фазы
private class LoadCurrentPhase2Error(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Failure skips the spell fetch for this partner entirely.
        viewModel.loadDefaultData()
        viewModel.handleLoadingState(false)
    }
}
