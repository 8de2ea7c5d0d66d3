/*
 * Ignores the received list and calls clearCalculatedData on the view model.
 */
package com.pridavo.app.presentation.main.addsymptoms

internal class RemoveCurrentPeriodDayCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        viewModel.clearCalculatedData()
    }
}
