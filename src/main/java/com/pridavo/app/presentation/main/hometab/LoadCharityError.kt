package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки загрузки Charity данных
private class LoadCharityError(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    /**
     * Clears charity data, whereas a null success result leaves the old value.
     */
    override fun invoke(e: Throwable) {
        // При ошибке устанавливаем null
        viewModel._charityData.value = null
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
