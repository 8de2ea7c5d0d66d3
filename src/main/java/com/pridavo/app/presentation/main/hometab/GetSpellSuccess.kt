/*
 * Publishes the loaded spell, which may be null, logs an analytics event and hides the loader.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.partner.model.GetSpellInfo

// Функция-класс для обработки успешного получения спелл
internal class GetSpellSuccess(
    private val viewModel: HomeTabViewModel
) : (GetSpellInfo?) -> Unit {
    override fun invoke(data: GetSpellInfo?) {
        viewModel._getSpellData.value = data
                        
        // The event is tracked even when data is null.
        viewModel.analyticsRepository.service.track("Partner Viewed Cast A Spell")

        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
