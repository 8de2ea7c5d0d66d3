package com.pridavo.app.data.source.base.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API response: the payload under "data", or an error under "error".
 */
data class ApiResponse<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("error") val error: ApiError?
)
