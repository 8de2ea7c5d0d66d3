/*
 * Wraps UserService calls for the current user and turns each response into a domain User through
 * UserResponseMapper. Both calls pass shouldRetry = true. updateUser builds a partial
 * UpdateUserMeRequest in which every field defaults to null, so callers set only the values they
 * change.
 */
package com.pridavo.app.data.source.user_me.remote

import remote.BaseRemoteDataSource
import com.pridavo.app.data.source.user.remote.UserService
import com.pridavo.app.data.source.user.remote.mapper.UserResponseMapper
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import user.UpdateUserMeRequest
import java.util.Date

class UserMeRemoteDataSource(
    private val service: UserService,
    private val userResponseMapper: UserResponseMapper
) : BaseRemoteDataSource() {
    suspend fun getUserMe(): User {
        val response = service.getUserMe(shouldRetry = true)
        return userResponseMapper.toUser(response)
    }

    suspend fun updateUser(
        velvoVelType: VelvoVelType? = null,
        fertilityCheck: Boolean? = null,
        pregnancyDueDate: Date? = null,
        pregnancyEndDate: Date? = null,
        pregnancyEndReason: String? = null,
        pregnant: Boolean? = null
    ): User {
        // The request takes its arguments by position, so their order here must match
        // UpdateUserMeRequest's constructor. velvoVelType is sent as its enum constant name in
        // lowercase, so a constant named FOO is sent as "foo", while null stays null.
        val response = service.updateUser(
            user = UpdateUserMeRequest(
                velvoVelType?.name?.lowercase(),
                fertilityCheck,
                pregnancyDueDate,
                pregnancyEndDate,
                pregnancyEndReason,
                pregnant
            ),
            shouldRetry = true
        )
        return userResponseMapper.toUser(response)
    }
}
