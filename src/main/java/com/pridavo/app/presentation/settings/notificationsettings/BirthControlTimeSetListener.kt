/*
 * Takes the time picked in the birth control reminder dialog, stores it on the fragment and shows
 * it on quietHoursRow.
 */
package com.pridavo.app.presentation.settings.notificationsettings

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.pridavo.app.util.DateFormat.TIME_IN_12_HOUR
import com.pridavo.app.util.formatDate
import com.pridavo.app.util.toDate

class BirthControlTimeSetListener(
    private val fragment: NotificationSettingsFragment
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        with(fragment) {
            // Only hour and minute come from the picker. For 14:30, toDate(hour = 14, minute = 30)
            // becomes the value that the save button later sends.
            birthControlReminderTime = toDate(hour = hourOfDay, minute = minute)
            binding.quietHoursRow.setValue(formatDate(birthControlReminderTime, TIME_IN_12_HOUR))
        }
    }
}
