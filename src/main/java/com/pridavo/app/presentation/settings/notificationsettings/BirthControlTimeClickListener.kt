/*
 * Opens a time picker for the birth control reminder when its row is clicked. The picker starts at
 * the hour and minute of the fragment's current birthControlReminderTime and reports the choice to
 * the fragment's birthControlTimeListener.
 */
package com.pridavo.app.presentation.settings.notificationsettings

import android.app.TimePickerDialog
import android.view.View
import com.pridavo.app.R
import com.pridavo.app.util.toCalendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE

class BirthControlTimeClickListener(
    private val fragment: NotificationSettingsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The final false asks for a 12-hour picker, matching the TIME_IN_12_HOUR text on the row.
        // birthControlReminderTime must already be set by the view state observer, or reading it
        // throws.
        TimePickerDialog(
            fragment.requireContext(),
            R.style.DatePickerTheme,
            fragment.birthControlTimeListener,
            fragment.birthControlReminderTime.toCalendar().get(HOUR_OF_DAY),
            fragment.birthControlReminderTime.toCalendar().get(MINUTE),
            false
        ).show()
    }
}
