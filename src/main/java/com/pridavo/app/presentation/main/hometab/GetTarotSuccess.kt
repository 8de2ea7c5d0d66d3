/*
 * Stores the loaded tarot, also as the cycle forecast when that component is listed, then signals
 * home data loaded and hides the loader.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.tarot.model.TarotInfo

// Функция-класс для обработки успешного получения таро
private class GetTarotSuccess(
    private val viewModel: HomeTabViewModel
) : (TarotInfo) -> Unit {
    override fun invoke(data: TarotInfo) {


        // A null component list skips the forecast.
        if (viewModel.paywallHomeComponents.value?.contains(HomeComponent.CycleForecast) == true) {
            viewModel._cycleForecastData.value = data

        }
        viewModel.tarot = data
        viewModel.handleHomeDataLoaded()
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
    }
}
