/*
 * Keeps the user's profile in sync across the server, a local store and an in-memory StateFlow.
 * Most update methods send one changed field through remoteDataSource.updateUser and pass the
 * returned User to setUser. setUser saves that user locally and then publishes it on userFlow.
 * Notification settings and account deletion call the remote service directly and leave the cached
 * user as it is. A time zone update skips the network when the cached user already has the
 * device's zone, and otherwise also refreshes moonRepository.
 */
package com.pridavo.app.data.source.user

import base.BaseRepository
import app.zalnolor.MoonRepository
import app.user.UpdateNotificationSettingsRequest
import repository.UserRepository
import com.pridavo.app.data.source.user.local.UserLocalDataSource
import com.pridavo.app.data.source.user.remote.UserRemoteDataSource
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethodType
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.domain.repository.user.model.NotificationSettings
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date
import java.util.TimeZone

class UserDataRepository(
    private val remoteDataSource: UserRemoteDataSource,
    private val localDataSource: UserLocalDataSource,
    private val moonRepository: MoonRepository,
) : BaseRepository(), UserRepository {

    /**
     * Holds the latest user and is null until setUser runs, so the first updateTimeZone call
     * always reaches the server.
     */
    private val userFlow = MutableStateFlow<User?>(null)

    override suspend fun updatePeriodLength(periodLength: Int): User {
        return remoteDataSource.updateUser(
            periodLength = periodLength
        ).also { setUser(it) }
    }

    override suspend fun updateUsername(username: String): User {
        return remoteDataSource.updateUser(
            username = username
        ).also { setUser(it) }
    }

    override suspend fun updateNotificationSettings(
        cycleAlerts: Boolean,
        fullMoonAlerts: Boolean,
        generalAlerts: Boolean,
        pushNotificationTime: Date?,
    ) {
        // Neither userFlow nor the local store changes here, because the call returns no User to
        // pass to setUser.
        remoteDataSource.service.updateNotificationSettings(
            UpdateNotificationSettingsRequest(
                cycleAlerts = cycleAlerts,
                fullMoonAlerts = fullMoonAlerts,
                generalAlerts = generalAlerts,
                pushNotificationTime = pushNotificationTime?.let {
                    // A null time is sent as null, and only a non-null Date is turned into a
                    // string.
                    DateUtils.formatDate(
                        it,
                        DateFormat.TIME_WITH_SECONDS
                    )
                }
            )
        )
    }

    override suspend fun updateBirthControlMethod(birthControlMethod: BirthControlMethodType): User {
        return remoteDataSource.updateUser(
            birthControlMethod = birthControlMethod
        ).also { setUser(it) }
    }

    /**
     * Both values are nullable and go out in one request, so cycle length and period mode are
     * updated together.
     */
    override suspend fun updateCycleLength(cycleLength: Int?, periodMode: PeriodModeType?): User {
        return remoteDataSource.updateUser(
            cycleLength = cycleLength,
            periodMode = periodMode
        ).also { setUser(it) }
    }

    override suspend fun updateOvulationDay(ovulationDay: Int): User {
        return remoteDataSource.updateUser(
            ovulationDay = ovulationDay
        ).also { setUser(it) }
    }

    override suspend fun updateBirthdate(birthdate: Date): User {
        return remoteDataSource.updateUser(
            birthday = birthdate
        ).also { setUser(it) }
    }

    override suspend fun updateVelvoVel(velvoVel: VelvoVelType): User {
        return remoteDataSource.updateUser(
            velvoVel = velvoVel
        ).also { setUser(it) }
    }

    override suspend fun updateTimeZone(): User {
        // check time zone difference first...
        if (userFlow.value != null && userFlow.value!!.timeZone == TimeZone.getDefault()) {
            return userFlow.value!!
        }

        return remoteDataSource.updateUser(
            timeZone = TimeZone.getDefault()
        ).also {
            setUser(it)
            // The refresh runs only after the server accepts a new zone, and after setUser, so the
            // new user is already stored and published.
            moonRepository.refresh()
        }
    }

    /**
     * Exposes the mutable flow itself, so a caller that assigns to it skips the local save that
     * setUser performs.
     */
    override fun getUserFlow(): MutableStateFlow<User?> = userFlow

    /**
     * With fromRemote true the fetched user is cached and published. With it false the local copy
     * is read without updating userFlow, and the !! throws if the mapper returns null.
     */
    override suspend fun getUser(fromRemote: Boolean): User {
        return if (fromRemote) {
            remoteDataSource.getUser().also {
                setUser(it)
            }
        } else {
            localDataSource.dao.getUser()
                .let { localDataSource.mapper.toDomainUser(it)!! }
        }
    }

    override suspend fun updateOnboardingState(onboardingCompleted: Boolean): User {
        return remoteDataSource.updateUser(
            onboardingComplete = onboardingCompleted
        ).also {
            setUser(it)
        }
    }

    override suspend fun getNotificationSettings(): NotificationSettings {
        return remoteDataSource.getNotificationSettings()
    }

    override suspend fun deleteAccount() {
        remoteDataSource.service.deleteAccount()
    }

    override suspend fun setUser(user: User?) {
        // Saving before emitting means an observer that reacts to userFlow can already read the
        // same user from the local store.
        localDataSource.saveUser(user)
        userFlow.value = user
    }

}
