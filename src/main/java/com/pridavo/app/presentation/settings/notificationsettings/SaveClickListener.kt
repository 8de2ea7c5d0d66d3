/*
 * Gathers the current switches and both stored times from the fragment and asks the view model to
 * save them.
 */
package com.pridavo.app.presentation.settings.notificationsettings

import android.view.View

class SaveClickListener(
    private val fragment: NotificationSettingsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            // The arguments are positional and follow the observer's pairing: emailSwitch carries
            // cycleAlerts, smsSwitch fullMoonAlerts, marketingSwitch generalAlerts, and pushSwitch
            // the reminder flag.
            viewModel.updateNotificationSettings(
                binding.emailSwitch.isChecked,
                binding.smsSwitch.isChecked,
                binding.marketingSwitch.isChecked,
                pushNotificationTime,
                binding.pushSwitch.isChecked,
                birthControlReminderTime
            )
        }
    }
}
