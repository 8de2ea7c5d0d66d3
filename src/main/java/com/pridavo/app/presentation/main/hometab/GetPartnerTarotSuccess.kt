/*
 * Stores a loaded partner tarot on the view model, then signals home data loaded and hides the
 * loader.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.tarot.model.TarotInfo

// Функция-класс для обработки успешного получения таро партнера
internal class GetPartnerTarotSuccess(
    private val viewModel: HomeTabViewModel
) : (TarotInfo) -> Unit {
    override fun invoke(data: TarotInfo) {

        // A null component list skips the forecast, the same as CycleForecast being absent.
        if (viewModel.paywallHomeComponents.value?.contains(HomeComponent.CycleForecast) == true) {
            viewModel._cycleForecastData.value = data
        }
        viewModel.tarot = data
        viewModel.handleHomeDataLoaded()
        viewModel.handleLoadingState(false)
    }
}
