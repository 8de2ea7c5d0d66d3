/*
 * Reads and updates the current user's data through UserService and turns each raw response into a
 * domain model with the matching mapper. Reads pass straight from the service to the mapper. An
 * update first packs the chosen fields into one UpdateUserRequest, sends it, and then maps the
 * user that comes back.
 */
package com.pridavo.app.data.source.user.remote

import remote.BaseRemoteDataSource
import com.pridavo.app.data.source.user.remote.UserService
import app.user.UpdateUserRequest
import com.pridavo.app.data.source.user.remote.mapper.NotificationSettingsResponseMapper
import com.pridavo.app.data.source.user.remote.mapper.UserResponseMapper
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethodType
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.domain.repository.user.model.NotificationSettings
import com.pridavo.app.domain.repository.user.model.User
import java.util.Date
import java.util.TimeZone

class UserRemoteDataSource(
    val service: UserService,
    private val userResponseMapper: UserResponseMapper,
    private val notificationSettingsResponseMapper: NotificationSettingsResponseMapper,
) : BaseRemoteDataSource() {

    suspend fun getNotificationSettings(): NotificationSettings {
        return notificationSettingsResponseMapper.toNotificationSettings(service.getNotificationSettings())
    }

    suspend fun getUser(): User {
        return userResponseMapper.toUser(service.getUser())
    }

    /**
     * Every parameter defaults to null, so callers pass only the fields they mean to set.
     */
    suspend fun updateUser(
        username: String? = null,
        birthday: Date? = null,
        periodLength: Int? = null,
        cycleLength: Int? = null,
        ovulationDay: Int? = null,
        periodMode: PeriodModeType? = null,
        birthControlMethod: BirthControlMethodType? = null,
        velvoVel: VelvoVelType? = null,
        isPregnant: Boolean? = null,
        pregnancyDueDate: Date? = null,
        pregnancyEndDate: Date? = null,
        pregnancyEndReason: String? = null,
        referralCode: String? = null,
        onboardingComplete: Boolean? = null,
        timeZone: TimeZone? = null,
    ): User {
        val updateUserRequest = UpdateUserRequest(
            username = username,
            birthday = birthday,
            periodLength = periodLength,
            cycleLength = cycleLength,
            ovulationDay = ovulationDay,
            periodNoteKey = periodMode?.name,
            birthControlKey = birthControlMethod?.name,
            userModeKey = velvoVel?.name,
            isPregnant = isPregnant,
            pregnancyDueDate = pregnancyDueDate,
            pregnancyEndDate = pregnancyEndDate,
            pregnancyEndReason = pregnancyEndReason,
            referralCode = referralCode,
            onboardingComplete = onboardingComplete,
            timeZone = timeZone?.id
        )

        // The update's response is mapped back, so the caller gets the user as the service returns
        // it after the change.
        return userResponseMapper.toUser(service.updateUser(updateUserRequest))
    }
}
