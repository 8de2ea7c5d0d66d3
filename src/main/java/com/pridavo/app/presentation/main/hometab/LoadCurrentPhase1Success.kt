package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.phase.model.Phase

// Функция-класс для обработки успешной загрузки текущей фазы
internal class LoadCurrentPhase1Success(
    private val viewModel: HomeTabViewModel
) : (Phase) -> Unit {
    override fun invoke(data: Phase) {
        viewModel._currentPhaseData.value = data
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
        // Tarot seen state loads only after a phase arrives and the partnering card is available.
        if (viewModel.partneringCardAvailable) {
            viewModel.loadTarotSeen()
        }
    }
}
