package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки получения спелл
private class GetSpellError(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    /**
     * Observers see the same null here as for an empty success.
     */
    override fun invoke(e: Throwable) {
        // При ошибке устанавливаем null
        viewModel._getSpellData.value = null
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
