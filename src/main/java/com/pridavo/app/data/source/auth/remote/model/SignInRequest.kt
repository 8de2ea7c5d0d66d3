/*
 * Gson body for the sign-in request, carrying the token as accessToken.
 */
package com.pridavo.app.data.source.auth.remote.model

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("accessToken") val accessToken: String
)
