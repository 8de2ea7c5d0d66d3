package com.pridavo.app.presentation.main.addsymptoms

/**
 * Reloads the current user whenever period data changes.
 */
internal class SubscribeToPeriodChangesCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<Boolean, Unit> {

    /**
     * The Boolean value is ignored, and every emission reloads the user without a notification.
     */
    override fun invoke(p1: Boolean) {
        viewModel.getCurrentUser(forceUpdate = false)
    }
}
