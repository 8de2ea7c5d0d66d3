/*
 * Shows and edits the notification settings. The view model's state fills the switches, both
 * reminder times and their rows. Click listeners open time pickers that write back into the two
 * Date fields, and the save click sends everything to the view model. Once the save succeeds, the
 * screen navigates back. The two time fields are shared with the listener classes, which read and
 * write them directly.
 */
package com.pridavo.app.presentation.settings.notificationsettings

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.lifecycle.Observer
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentNotificationSettingsBinding
import com.pridavo.app.util.DateFormat.TIME_IN_12_HOUR
import com.pridavo.app.util.formatDate
import com.pridavo.app.util.toDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class NotificationSettingsFragment :
    HiltNotificationSettingsFragment<FragmentNotificationSettingsBinding, NotificationSettingsViewModel>(),
    TimePickerDialog.OnTimeSetListener {

    /**
     * Both times are lateinit and are set only by the view state observer or a picker. The pickers
     * and the save button therefore depend on the state arriving first.
     */
    lateinit var pushNotificationTime: Date
    lateinit var birthControlReminderTime: Date

    /**
     * Each listener is created once per fragment and handed to its picker dialog as the callback.
     */
    val pushTimeListener = PushTimeSetListener(this)
    val birthControlTimeListener = BirthControlTimeSetListener(this)

    override fun initViews() {
        binding.appToolbar.apply {
            setTitle(getString(R.string.settings_notifications).uppercase())
            showBackNavigation { handleBack() }
        }

        binding.languageRow.setOnClickListener(PushTimeClickListener(this))
        binding.quietHoursRow.setOnClickListener(BirthControlTimeClickListener(this))
        binding.saveButton.setOnClickListener(SaveClickListener(this))
    }

    override fun observeEvents() {
        super.observeEvents()

        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            binding.emailSwitch.setChecked(it.cycleAlerts)
            binding.smsSwitch.setChecked(it.fullMoonAlerts)
            binding.marketingSwitch.setChecked(it.generalAlerts)
            // The row shows the time and the field keeps the Date. Both are updated together so
            // that the picker opens at what is shown.
            binding.languageRow.setValue(formatDate(it.pushNotificationTime, TIME_IN_12_HOUR))
            pushNotificationTime = it.pushNotificationTime

            birthControlReminderTime = it.birthControlReminderTime
            binding.pushSwitch.setChecked(it.isBirthControlReminderEnabled)
            binding.quietHoursRow.setValue(formatDate(it.birthControlReminderTime, TIME_IN_12_HOUR))
        })

        // This fires from the view model's save response, so the screen stays open until a save
        // has succeeded.
        viewModel.notificationSettingsUpdated.observe(viewLifecycleOwner, Observer {
            handleBack()
        })
    }


    override fun onTimeSet(picker: TimePicker, hourOfDay: Int, minute: Int) {
        pushNotificationTime = toDate(hour = hourOfDay, minute = minute)
        binding.languageRow.setValue(formatDate(pushNotificationTime, TIME_IN_12_HOUR))
    }
}
