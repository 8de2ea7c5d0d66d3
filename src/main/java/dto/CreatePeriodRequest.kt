package dto

import com.google.gson.annotations.SerializedName
import base.BaseRequest

/**
 * Adds and removes period days; the days go under "data".
 */
data class CreatePeriodRequest(
    @SerializedName("data") val data: CreatePeriodData
) : BaseRequest()
