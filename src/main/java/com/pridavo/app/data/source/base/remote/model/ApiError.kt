package com.pridavo.app.data.source.base.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The "error" part of an API response.
 */
data class ApiError(
    @SerializedName("status") val status: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("message") val message: String?
)
