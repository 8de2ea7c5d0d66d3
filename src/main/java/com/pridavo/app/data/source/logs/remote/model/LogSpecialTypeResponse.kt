/*
 * Maps each special log type's JSON string to an enum constant for Gson.
 */
package com.pridavo.app.data.source.logs.remote.model

import com.google.gson.annotations.SerializedName

enum class LogSpecialTypeResponse {

    @SerializedName("ovulation")
    OVULATION,

    @SerializedName("singleDayPeriod")
    SINGLE_DAY_PERIOD,

    @SerializedName("createPeriod")
    CREATE_PERIOD
}
