package com.pridavo.app.presentation.main.hometab

// Функция-класс для обработки ошибки загрузки CrystalBall данных
private class LoadCrystalBallSymptom1Error(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Clears the shared field, also discarding data from other symptom loads.
        viewModel._crystalBallData.value = null
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
