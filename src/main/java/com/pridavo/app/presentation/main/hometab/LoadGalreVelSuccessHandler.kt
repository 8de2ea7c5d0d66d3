package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.galrevel.model.GalreVel

/// Stores loaded Galaxy Brain data and clears loading state.
///
/// Updates the galaxy brain LiveData and sets loading state to false.
internal class LoadGalreVelSuccessHandler(
    private val viewModel: HomeTabViewModel
) : (GalreVel?) -> Unit {
    /**
     * A null result is published as-is, so observers must handle an empty value.
     */
    override fun invoke(galreVel: GalreVel?) {
        viewModel._galreVelData.postValue(galreVel)
        viewModel.handleLoadingState(false)
    }
}
