package userme

import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's pregnancy details; every call publishes the user the server returns on userFlow.
 */
interface UserMeRepository {

    val userFlow: MutableStateFlow<User>

    suspend fun updateDueDate(dueDate: Date): User

    suspend fun updateFertilityCheck(fertilityCheck: Boolean): User

    suspend fun getUserMe(): User

    suspend fun endPregnancy(
        velvoVelType: VelvoVelType,
        pregnant: Boolean,
        pregnancyDueDate: Date?,
        pregnancyEndDate: Date?,
        pregnancyEndReason: String?
    ): User
}
