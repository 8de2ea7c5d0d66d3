/*
 * Turns a NotificationSettingsResponse into the domain NotificationSettings. transform forwards to
 * toNotificationSettings, which fills in defaults for missing fields and ignores extra. convert is
 * left to the Transformer default.
 */
package com.pridavo.app.data.source.user.remote.mapper

import app.user.NotificationSettingsResponse
import com.pridavo.app.domain.repository.user.model.NotificationSettings
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.Transformer
import java.util.Date

class NotificationSettingsResponseMapper :
    Transformer<NotificationSettingsResponse, NotificationSettings> {
    override fun transform(vararg extra: Any, input: NotificationSettingsResponse): NotificationSettings {
        return toNotificationSettings(input, *extra)
    }

    override fun convert(vararg extra: Any, output: NotificationSettings): NotificationSettingsResponse {
        return super.convert(*extra, source = output)
    }

    fun toNotificationSettings(source: NotificationSettingsResponse, vararg extra: Any?): NotificationSettings {
        // An alert flag missing from the response counts as off, so the domain model never holds a
        // null flag.
        val isCycleAlertEnabled = source.cycleAlerts ?: false
        val isFullMoonAlertEnabled = source.fullMoonAlerts ?: false
        val isCommunityAlertEnabled = source.generalAlerts ?: false

        // A present time string is parsed with the 24-hour format. When it is absent, the fallback
        // is computed from the current moment through addHours(8, ...) and withTime(0, ...), so it
        // changes from call to call.
        val pushNotificationTime = source.pushNotificationTime?.let {
            DateUtils.parse(it, DateFormat.TIME_IN_24_HOUR)
        } ?: DateUtils.withTime(0, DateUtils.addHours(8, Date()))

        return NotificationSettings(
            cycleAlerts = isCycleAlertEnabled,
            fullMoonAlerts = isFullMoonAlertEnabled,
            generalAlerts = isCommunityAlertEnabled,
            pushNotificationTime = pushNotificationTime
        )
    }
}
