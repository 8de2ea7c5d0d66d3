package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.crystalball.model.CrystalBall

// Функция-класс для обработки успешной загрузки CrystalBall данных
private class LoadCrystalBallSymptom3Success(
    private val viewModel: HomeTabViewModel
) : (CrystalBall?) -> Unit {
    override fun invoke(data: CrystalBall?) {
        // Overwrites whatever symptom 1 or 2 stored; null also replaces it.
        viewModel._crystalBallData.value = data
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
