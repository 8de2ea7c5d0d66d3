package com.pridavo.app.presentation.main.hometab

/**
 * Clears the loading state after user subscription fails.
 */
internal class SubscribeToUserChangesErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only loading is reset; the initialized flag is left unchanged.
        viewModel.handleLoadingState(false)
    }
}
