/*
 * Forwards the user delivered by a use case, which may be null, straight to the view model's
 * applyUserChanges.
 */
package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.domain.repository.user.model.User

internal class GetCurrentUserCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<User?, Unit> {

    override fun invoke(p1: User?) {
        viewModel.applyUserChanges(p1)
    }
}
