/*
 * Keeps one in-memory copy of the current user in step with the server. Fetching the user,
 * updating the due date or fertility check, and ending a pregnancy each await the remote data
 * source, publish the returned User to userFlow, then return it. Observers see a new value only
 * after a call succeeds, since an exception thrown by the remote call skips the assignment and
 * leaves the previous user in place.
 */
package com.pridavo.app.data.source.user_me

import base.BaseRepository
import com.pridavo.app.data.source.user_me.remote.UserMeRemoteDataSource
import com.pridavo.app.domain.repository.user.model.User
import userme.UserMeRepository
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

class UserMeDataRepository(
    private val remoteDataSource: UserMeRemoteDataSource,
) : BaseRepository(), UserMeRepository {
    /**
     * Holds a default User() until the first successful call, so collectors always receive a value
     * straight away.
     */
    override val userFlow = MutableStateFlow(User())

    override suspend fun updateDueDate(dueDate: Date): User {
        val response = remoteDataSource.updateUser(pregnancyDueDate = dueDate)
        userFlow.value = response
        return response
    }

    override suspend fun updateFertilityCheck(fertilityCheck: Boolean): User {
        val response = remoteDataSource.updateUser(fertilityCheck = fertilityCheck)
        userFlow.value = response
        return response
    }

    override suspend fun getUserMe(): User {
        val response = remoteDataSource.getUserMe()
        userFlow.value = response
        return response
    }

    override suspend fun endPregnancy(
        velvoVelType: VelvoVelType,
        pregnant: Boolean,
        pregnancyDueDate: Date?,
        pregnancyEndDate: Date?,
        pregnancyEndReason: String?
    ): User {
        // Sends all pregnancy fields in one request; a null argument reaches the request the same
        // way as a field this method leaves out.
        val response = remoteDataSource.updateUser(
            velvoVelType = velvoVelType,
            pregnancyDueDate = pregnancyDueDate,
            pregnancyEndDate = pregnancyEndDate,
            pregnancyEndReason = pregnancyEndReason,
            pregnant = pregnant,
        )
        userFlow.value = response
        return response
    }
}
