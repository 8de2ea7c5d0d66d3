package com.pridavo.app.presentation.main.hometab

/// Clears the galaxy brain data and stops loading on failure.
///
/// Sets the galaxy brain data to null and clears loading state.
internal class LoadGalreVelErrorHandler(
    private val viewModel: HomeTabViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Publishing null stops data from an earlier load from staying on screen.
        viewModel._galreVelData.postValue(null)
        viewModel.handleLoadingState(false)
    }
}
