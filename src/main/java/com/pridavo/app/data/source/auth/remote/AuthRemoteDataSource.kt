/*
 * Sends an access token to the auth service and returns the response's own access token paired
 * with its user, mapped to the domain model.
 */
package com.pridavo.app.data.source.auth.remote

import com.pridavo.app.data.source.auth.remote.model.SignInRequest
import remote.BaseRemoteDataSource
import com.pridavo.app.data.source.user.remote.mapper.UserResponseMapper
import com.pridavo.app.domain.repository.user.model.User

class AuthRemoteDataSource(
    private val service: AuthService,
    private val mapper: UserResponseMapper,
) : BaseRemoteDataSource() {

    /**
     * The first element comes from the response, not from the accessToken argument passed in.
     */
    suspend fun signIn(accessToken: String): Pair<String, User> =
        service.signIn(SignInRequest(accessToken)).let { response ->
            response.accessToken() to mapper.toUser(response.user())
        }
}
