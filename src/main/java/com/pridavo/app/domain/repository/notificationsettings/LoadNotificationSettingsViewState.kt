/*
 * Builds the notification settings screen state by fetching the stored user notification settings
 * and the birth control reminder config at the same time, then merging them into one
 * NotificationSettingsViewState. When the user settings are missing, each alert flag becomes false
 * and the push time falls back to a default. The reminder values are copied across unchanged.
 */
package com.pridavo.app.domain.repository.notificationsettings

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.birthcontrolreminder.usecase.GetBirthControlReminderConfig
import com.pridavo.app.presentation.settings.notificationsettings.NotificationSettingsViewState
import com.pridavo.app.util.DateUtils
import repository.UserRepository
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadNotificationSettingsViewState(private val userRepository: UserRepository,
                                        private val getBirthControlReminderConfig: GetBirthControlReminderConfig): CoroutineUseCase<Unit, NotificationSettingsViewState?>() {
    override suspend fun doExecuteFlow(params: Unit?): NotificationSettingsViewState? {
            // coroutineScope suspends until both fetches finish, and the block's
            // result is the return value.
            return coroutineScope {
                // getNotificationSettings may return null, so every field read from userDetails
                // below has its own fallback.
                val userDetailsDeferred = async { userRepository.getNotificationSettings() }
                val reminderConfigDeferred = async { getBirthControlReminderConfig() }
                // Both requests start before either await, so they overlap; if either throws,
                // coroutineScope rethrows it.
                val userDetails = userDetailsDeferred.await()
                val reminderConfig = reminderConfigDeferred.await()

                // The reminder fields have no fallback. Although the declared result type is
                // nullable, this path always returns a non-null state when both fetches succeed.
                return@coroutineScope NotificationSettingsViewState(
                    cycleAlerts = userDetails?.cycleAlerts ?: false,
                    fullMoonAlerts = userDetails?.fullMoonAlerts ?: false,
                    generalAlerts = userDetails?.generalAlerts ?: false,
                    // Falls back to 8:00 today when no time is stored
                    pushNotificationTime = userDetails?.pushNotificationTime ?: DateUtils.setMinute(0, DateUtils.setHour(8, Date())),
                    isBirthControlReminderEnabled = reminderConfig.enabled,
                    birthControlReminderTime = reminderConfig.time
                )
            }
    }

    /**
     * Identifies this use case to the CoroutineUseCase base class.
     */
    override val tag=  UseCaseTag.LoadNotificationSettingsViewState
}
