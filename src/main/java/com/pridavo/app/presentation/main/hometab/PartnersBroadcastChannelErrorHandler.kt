package com.pridavo.app.presentation.main.hometab

/// Stops loading after the partners broadcast channel emits an error.
///
/// Clears the loading state after an error.
internal class PartnersBroadcastChannelErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // No retry or message here; loading is just turned off.
        viewModel.handleLoadingState(false)
    }
}
