package com.pridavo.app.presentation.main.hometab

import analytics.EventLogger
import com.pridavo.app.domain.repository.partner.model.GetSpellInfo

// Функция-класс для обработки успешного получения спелл
private class GetSpellSuccess(
    private val viewModel: HomeTabViewModel
) : (GetSpellInfo?) -> Unit {
    override fun invoke(data: GetSpellInfo?) {
        // Null is published as is, so observers must handle a missing spell.
        viewModel._getSpellData.value = data
                        
        // Logged even when the result is null.
        EventLogger.Companion.log(viewModel.analyticsRepository.client, "Partner Viewed Cast A Spell")

        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
