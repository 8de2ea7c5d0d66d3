package com.pridavo.app.data.source.auth.remote.model

import app.user.UserResponse
import com.google.gson.annotations.SerializedName

/**
 * The app's session token (a JWT) and the signed-in user.
 */
class SignInResponse(
    @SerializedName("jwt") private val jwt: String,
    @SerializedName("user") private val userResponse: UserResponse
) {
    fun accessToken(): String = jwt

    fun user(): UserResponse = userResponse
}
