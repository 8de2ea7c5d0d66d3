/*
 * Asks at tap time whether notifications are enabled, using the fragment's context, and passes the
 * answer to the view model's no-periods handler.
 */
package com.pridavo.app.presentation.onboarding.mostrecentperiod

import android.view.View
import com.pridavo.app.util.NotificationUtils

class NoPeriodsClickListener(val fragment: MostRecentPeriodFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.onNoPeriodsClick(
            NotificationUtils.areNotificationsEnabled(
                fragment.requireContext()
            )
        )
    }
}
