/*
 * On click, saves the picker's date, truncated to the start of the day, together with whether
 * notifications are currently enabled, which the view model uses to choose the next onboarding
 * screen.
 */
package com.pridavo.app.presentation.settings.birthdate

import android.view.View
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.NotificationUtils

class UpdateBirthdateClickListener(val fragment: BirthdateFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        val datePicker = fragment.binding.datePicker
        val updatedBirthdate = DateUtils.startOfDay(
            DateUtils.createDate(
                datePicker.year, datePicker.month, datePicker.dayOfMonth
            ).time
        )
        viewModel.updateBirthdate(
            updatedBirthdate,
            NotificationUtils.areNotificationsEnabled(fragment.requireContext())
        )
    }

}
