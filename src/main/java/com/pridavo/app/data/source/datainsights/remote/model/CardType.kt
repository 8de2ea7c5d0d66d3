/*
 * Lists five card kinds; each constant's Gson SerializedName sets the exact string used for it in
 * JSON.
 */
package com.pridavo.app.data.source.datainsights.remote.model

import com.google.gson.annotations.SerializedName

enum class CardType {
    @SerializedName("percentValue")
    PERCENT_VALUE,

    @SerializedName("moonPhase")
    MOON_PHASE,

    @SerializedName("period")
    PERIOD,

    @SerializedName("cycle")
    CYCLE,

    @SerializedName("symptom")
    SYMPTOM,
}
