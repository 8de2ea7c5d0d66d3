package com.pridavo.app.presentation.main.hometab

/// Stops loading after the period broadcast channel emits an error.
///
/// Clears the loading state after an error.
internal class PeriodBroadcastChannelErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors only reset loading; tarot and phase data stay as they were.
        viewModel.handleLoadingState(false)
    }
}
