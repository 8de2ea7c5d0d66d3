/*
 * On any Boolean signal, calls the view model's getCurrentUser with forceUpdate set to false.
 */
package com.pridavo.app.presentation.main.addsymptoms

internal class UpdatePeriodCalendarCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        viewModel.getCurrentUser(forceUpdate = false)
    }
}
