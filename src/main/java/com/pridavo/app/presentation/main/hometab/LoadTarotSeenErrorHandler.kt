package com.pridavo.app.presentation.main.hometab

/// Clears the loading state after tarot-seen info fails to load.
internal class LoadTarotSeenErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Tarot-seen data published earlier is left unchanged on failure.
        viewModel.handleLoadingState(false)
    }
}
