/*
 * Saves the notification settings in two parts that run at the same time and must both finish. The
 * three alert flags and the push time go to UserRepository. The reminder on/off flag and time go
 * through SetBirthControlReminder. The caller supplies everything in one
 * SaveNotificationSettingsParams.
 */
package com.pridavo.app.domain.repository.notificationsettings

import com.pridavo.app.domain.repository.base.usecase.CoroutineUseCase
import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.birthcontrolreminder.usecase.SetBirthControlReminder
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import repository.UserRepository

class SaveNotificationSettings(private val userRepository: UserRepository,
                               private val updateBirthControlReminderConfig: SetBirthControlReminder): CoroutineUseCase<SaveNotificationSettings.SaveNotificationSettingsParams, Unit>() {
    override suspend fun doExecuteFlow(params: SaveNotificationSettings.SaveNotificationSettingsParams?) {
        // A null params throws IllegalArgumentException before either write starts.
        val params = params?: throw IllegalArgumentException("Required value was null.")
            // runBlocking holds the calling thread until both async writes inside it complete.
            runBlocking {
                val saveUserDetails = async {
                    // Params map to differently named stored fields: pushEnabled to cycleAlerts,
                    // emailEnabled to fullMoonAlerts, smsEnabled to generalAlerts, and updatedAt
                    // to pushNotificationTime. Callers must fill params according to this mapping.
                    userRepository.updateNotificationSettings(
                        cycleAlerts = params.pushEnabled,
                        fullMoonAlerts = params.emailEnabled,
                        generalAlerts = params.smsEnabled,
                        pushNotificationTime = params.updatedAt
                    )
                }

                val updateReminderConfig = async {
                    updateBirthControlReminderConfig.setReminder(
                        params.reminderEnabled,
                        params.reminderTime
                    )
                }


                // Awaiting both means the use case returns only after both writes finish, and a
                // failure in either is rethrown here.
                saveUserDetails.await()
                updateReminderConfig.await()
            }
    }

    /**
     * The nullable times are passed unchanged to the repository and the reminder setter.
     */
    class SaveNotificationSettingsParams(val pushEnabled: Boolean,
                                         val emailEnabled: Boolean,
                                         val smsEnabled: Boolean,
                                         val updatedAt: Date?,
                                         val reminderEnabled: Boolean,
                                         val reminderTime: Date?)
    override val tag=  UseCaseTag.SaveNotificationSettings
}
