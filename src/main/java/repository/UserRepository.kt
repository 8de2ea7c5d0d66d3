/*
 * Declares the user account calls. Nine of the ten update methods change one setting and return
 * the updated User; the notification settings update returns nothing. getUserFlow exposes a
 * MutableStateFlow that holds the current user or null.
 */
package repository

import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethodType
import com.pridavo.app.domain.repository.period.mode.model.PeriodModeType
import com.pridavo.app.domain.repository.user.model.NotificationSettings
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user: each update returns, stores and emits the user the server sends back.
 */
interface UserRepository {

    suspend fun updatePeriodLength(periodLength: Int): User

    suspend fun updateUsername(username: String): User

    /**
     * pushNotificationTime may be null, while the three alert switches are required.
     */
    suspend fun updateNotificationSettings(
        cycleAlerts: Boolean,
        fullMoonAlerts: Boolean,
        generalAlerts: Boolean,
        pushNotificationTime: Date?,
    )

    suspend fun updateBirthControlMethod(birthControlMethod: BirthControlMethodType): User

    suspend fun updateCycleLength(cycleLength: Int?, periodMode: PeriodModeType?): User

    suspend fun updateOvulationDay(ovulationDay: Int): User

    suspend fun updateBirthdate(birthdate: Date): User

    suspend fun updateVelvoVel(velvoVel: VelvoVelType): User

    suspend fun updateTimeZone(): User

    /**
     * This is a MutableStateFlow, so anyone who holds it can also write to it, not only observe
     * it.
     */
    fun getUserFlow(): MutableStateFlow<User?>

    suspend fun getUser(fromRemote: Boolean): User

    suspend fun updateOnboardingState(onboardingCompleted: Boolean): User

    suspend fun getNotificationSettings(): NotificationSettings

    suspend fun deleteAccount()

    suspend fun setUser(user: User?)
}
