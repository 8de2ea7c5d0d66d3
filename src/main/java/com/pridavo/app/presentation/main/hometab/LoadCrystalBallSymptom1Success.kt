package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.crystalball.model.CrystalBall

// Функция-класс для обработки успешной загрузки CrystalBall данных
private class LoadCrystalBallSymptom1Success(
    private val viewModel: HomeTabViewModel
) : (CrystalBall?) -> Unit {
    override fun invoke(data: CrystalBall?) {
        // Null replaces earlier data; all three symptom handlers write the same crystal ball
        // field.
        viewModel._crystalBallData.value = data
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
