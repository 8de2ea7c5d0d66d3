package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.user.model.User

/**
 * Stores current-user details.
 *
 * Updates the user-me details and calls handleHomeDataLoaded.
 */
internal class SubscribeToUserMeChangesHandler(
    private val viewModel: HomeTabViewModel
) : (User) -> Unit {
    override fun invoke(user: User) {
        // Unlike the load handler, this receives a non-null User, so this path never stores null.
        viewModel.userMeDetails = user
        viewModel.handleHomeDataLoaded()
    }
}
