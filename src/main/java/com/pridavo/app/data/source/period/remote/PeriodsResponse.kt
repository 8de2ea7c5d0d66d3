package com.pridavo.app.data.source.period.remote

import com.google.gson.annotations.SerializedName
import com.pridavo.app.domain.repository.period.model.Pregnancy
import model.BaseModel

/**
 * The periods and pregnancies of a date range.
 */
data class PeriodsResponse(
    @SerializedName("periods") val periods: List<ResponsePeriod?>?,
    @SerializedName("pregnancies") val pregnancies: List<Pregnancy>?
) : BaseModel()
