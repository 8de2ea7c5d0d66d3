/*
 * With no days selected, shows a resource error message; otherwise hands the fragment's selected
 * days to the view model for saving.
 */
package com.pridavo.app.presentation.onboarding.mostrecentperiod

import android.view.View
import com.pridavo.app.R

class SavePeriodDaysClickListener(val fragment: MostRecentPeriodFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectedDays = fragment.selectedDays
        when {
            // This guard keeps the empty list away from savePeriodDays, where first() would throw.
            selectedDays.isEmpty() -> {
                val message = fragment.getString(R.string.no_period_days_selected_error_message)
                fragment.showError(message)
            }
            else -> {
                fragment.viewModel.savePeriodDays(selectedDays)
            }
        }
    }
}
