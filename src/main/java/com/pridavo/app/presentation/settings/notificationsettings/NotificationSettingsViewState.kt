/*
 * Immutable notification settings: three alert flags, a push time, and a birth control reminder
 * flag with its time.
 */
package com.pridavo.app.presentation.settings.notificationsettings

import java.util.Date

data class NotificationSettingsViewState (
    val cycleAlerts: Boolean,
    val fullMoonAlerts: Boolean,
    val generalAlerts: Boolean,
    val pushNotificationTime: Date,
    val isBirthControlReminderEnabled: Boolean,
    val birthControlReminderTime: Date
)
