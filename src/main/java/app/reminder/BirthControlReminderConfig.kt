/*
 * Pairs an enabled flag with a Date for the birth control reminder.
 */
package app.reminder

import java.util.Date

data class BirthControlReminderConfig(
    val enabled: Boolean,
    val time: Date
)
