/*
 * Fetches pill reminder settings from the service and turns them into a config with a parsed time.
 * Any exception thrown inside `runCatching`, whether from the call or from parsing, returns a
 * disabled reminder at 08:00 instead.
 */
package com.pridavo.app.domain.repository.birthcontrolreminder.usecase

import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import app.reminder2.PillReminderApi
import app.reminder.BirthControlReminderConfig
import java.util.Date

class GetBirthControlReminderConfig(private val service: PillReminderApi) {
    suspend operator fun invoke(): BirthControlReminderConfig {
        return runCatching {
            val result = service.fetchPillReminder(true)
            val enabled = result.enabled
            // The server's enabled flag is kept. A null time falls back to the current `Date` with
            // the hour set to 8 and the minute to 0.
            BirthControlReminderConfig(
                time = result.time?.let { DateUtils.parseDate(it, DateFormat.TIME_IN_24_HOUR) }
                    ?: DateUtils.setMinute(0, DateUtils.setHour(8, Date())),
                enabled = enabled
            )
        }.getOrDefault(
            // On any failure: disabled reminder at 08:00
            BirthControlReminderConfig(
                time = DateUtils.setMinute(0, DateUtils.setHour(8, Date())),
                enabled = false
            )
        )
    }
}
