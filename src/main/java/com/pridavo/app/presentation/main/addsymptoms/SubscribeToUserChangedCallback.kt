/*
 * Passes each changed user, which may be null, to applyUserChanges with forceUpdate set to false.
 */
package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.domain.repository.user.model.User

internal class SubscribeToUserChangedCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<User?, Unit> {

    override fun invoke(p1: User?) {
        viewModel.applyUserChanges(user = p1, forceUpdate = false)
    }
}
