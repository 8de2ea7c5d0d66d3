package com.pridavo.app.data.source.auth.remote

import com.pridavo.app.data.source.auth.remote.model.SignInRequest
import com.pridavo.app.data.source.auth.remote.model.SignInResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * [AuthService] exchanges the sign-in SDK's access token for the app's own session.
 */
interface AuthService {

    @POST("auth/sign-in")
    suspend fun signIn(@Body request: SignInRequest): SignInResponse
}
