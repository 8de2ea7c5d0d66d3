package com.pridavo.app.presentation.main.hometab

/// Loads default data and clears loading state when partner info fails to load.
internal class LoadPartnerInfoErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    /**
     * On failure, default data is loaded and the error is not surfaced.
     */
    override fun invoke(e: Throwable) {
        viewModel.loadDefaultData()
        viewModel.handleLoadingState(false)
    }
}
