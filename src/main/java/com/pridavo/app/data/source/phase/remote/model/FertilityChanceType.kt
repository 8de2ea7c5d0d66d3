package com.pridavo.app.data.source.phase.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each constant maps to the lowercase string in its annotation.
 */
enum class FertilityChanceType {

    @b_2("high")
    HIGH,

    @b_2("medium")
    MEDIUM,

    @b_2("low")
    LOW;
}
