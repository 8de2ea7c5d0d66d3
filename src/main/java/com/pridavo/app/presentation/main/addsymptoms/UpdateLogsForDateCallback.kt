/*
 * Ignores its Unit argument and posts the stored period day to the view model's
 * addDateWithUpdatedSymptoms.
 */
package com.pridavo.app.presentation.main.addsymptoms

import app.calendar3.PeriodDay

internal class UpdateLogsForDateCallback(
    private val viewModel: AddSymptomsViewModel,
    private val item: PeriodDay
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        viewModel.addDateWithUpdatedSymptoms.postValue(item)
    }
}
