/*
 * Fertility chance levels, which Gson reads from the lowercase strings high, medium and low.
 */
package com.pridavo.app.data.source.phase.remote.model

import com.google.gson.annotations.SerializedName

enum class FertilityChanceType {

    @SerializedName("high")
    HIGH,

    @SerializedName("medium")
    MEDIUM,

    @SerializedName("low")
    LOW;
}
