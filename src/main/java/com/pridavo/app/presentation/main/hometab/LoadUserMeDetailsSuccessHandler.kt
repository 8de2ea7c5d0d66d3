package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.user.model.User

/// Stores the loaded current-user details and handles the loaded home data.
///
/// Sets the user-me details and calls handleHomeDataLoaded.
internal class LoadUserMeDetailsSuccessHandler(
    private val viewModel: HomeTabViewModel
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        // Set before handleHomeDataLoaded so that call sees these details; null is stored too.
        viewModel.userMeDetails = user
        viewModel.handleHomeDataLoaded()
    }
}
