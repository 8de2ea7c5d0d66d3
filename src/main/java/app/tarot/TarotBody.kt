/*
 * Carries the tarot-body entry of TarotResponse. All properties default to null, so Kotlin emits a
 * no-arg constructor for Gson, and any missing JSON key stays null.
 */
package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class TarotBody(
    @SerializedName("id")                 val id:                   Int? = null,
    @SerializedName("description")        val description:          String? = null,
    @SerializedName("partnerDescription") val partnerDescription:   String? = null,
    @SerializedName("dayIndex")           val dayIndex:             Int? = null,
    @SerializedName("cycleIndex")         val cycleIndex:           Int? = null,
    @SerializedName("type")               val type:                 String? = null
) : BaseModel()
