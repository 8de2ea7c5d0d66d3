/*
 * Stores the loaded user, possibly null, then recomputes the selected partner index and signals
 * home data loaded; the loader is hidden before any of this.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.user.model.User

// Функция-класс для обработки успешной загрузки пользователя
private class LoadCurrentUserSuccess(
    private val viewModel: HomeTabViewModel
) : (User?) -> Unit {
    override fun invoke(data: User?) {
        viewModel.handleLoadingState(false)
        viewModel.currentUser = data
        viewModel.selectedPartnerIndex.value = viewModel.findSelectedPartnerIndex()
        viewModel.handleHomeDataLoaded()
    }
}
