package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки получения таро партнера
internal class GetPartnerTarotError(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Any failure falls back to default data, then clears the loader.
        viewModel.loadDefaultData()
        viewModel.handleLoadingState(false)
    }
}
