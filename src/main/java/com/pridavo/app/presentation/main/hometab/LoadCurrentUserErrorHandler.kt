package com.pridavo.app.presentation.main.hometab

/// Handles a failure loading the current user by loading default data and setting loading state.
///
/// Falls back to default data and clears the loading state.
internal class LoadCurrentUserErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    /**
     * The error itself is ignored; default data stands in for the missing user.
     */
    override fun invoke(e: Throwable) {
        viewModel.loadDefaultData()
        viewModel.handleLoadingState(false)
    }
}
