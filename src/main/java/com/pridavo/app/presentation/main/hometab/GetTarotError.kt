package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки получения таро
internal class GetTarotError(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Failure falls back to default data before the loader is cleared.
        viewModel.loadDefaultData()
        viewModel.handleLoadingState(false)
    }
}
