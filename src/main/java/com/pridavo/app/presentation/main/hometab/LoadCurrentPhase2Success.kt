package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.phase.model.Phase

// Функция-класс для обработки успешной загрузки текущей фазы с последующей загрузкой спелл партнера
internal class LoadCurrentPhase2Success(
    private val viewModel: HomeTabViewModel,
    private val partnerId: Int
) : (Phase) -> Unit {
    override fun invoke(data: Phase) {
        viewModel._currentPhaseData.value = data
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
        // The partner spell is requested only after the phase succeeds; a phase error never
        // fetches it.
        viewModel.getSpell(partnerId)
        if (viewModel.partneringCardAvailable) {
            viewModel.loadTarotSeen()
        }
    }
}
