/*
 * Sends the enabled flag and an optional time to the pill reminder service in one update request.
 */
package com.pridavo.app.domain.repository.birthcontrolreminder.usecase

import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import app.reminder2.PillReminderApi
import reminder2.UpdateBirthControlReminderRequest
import java.util.Date

class SetBirthControlReminder(private val service: PillReminderApi) {
    /**
     * A null time is sent as null. Otherwise it is formatted with seconds. Errors from the service
     * call are not caught here.
     */
    suspend fun setReminder(isEnabled: Boolean, time: Date?) {
        service.updatePillReminder(
            UpdateBirthControlReminderRequest(
                enabled = isEnabled,
                time = time?.run { DateUtils.formatDate(this, DateFormat.TIME_WITH_SECONDS) }
            ),
            true
        )
    }
}
