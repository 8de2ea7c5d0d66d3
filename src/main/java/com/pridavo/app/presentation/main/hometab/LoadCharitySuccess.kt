package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.charity.model.Charity

// Функция-класс для обработки успешной загрузки Charity данных
private class LoadCharitySuccess(
    private val viewModel: HomeTabViewModel
) : (Charity?) -> Unit {
    override fun invoke(data: Charity?) {
        // Скрываем общий лоадер
        viewModel.handleLoadingState(false)
        // Null keeps the previous charity data; only the error handler clears it.
        if (data != null) {
            viewModel._charityData.value = data
        }
    }
}
