package com.pridavo.app.data.source.period.remote

import com.google.gson.annotations.SerializedName
import model.BaseModel
import java.util.Date

/**
 * A period as the server returns it.
 */
data class ResponsePeriod(
    @SerializedName("id") val id: Long?,
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("endDate") val endDate: Date,
    @SerializedName("state") val state: String?,
    @SerializedName("overrideOvulationDay") val overrideOvulationDay: Int?
) : BaseModel()
