package com.pridavo.app.presentation.main.hometab

/// Clears the loading state after partner nudge fails.
internal class NudgePartnerErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The error is dropped; only the loading indicator is reset.
        viewModel.handleLoadingState(false)
    }
}
