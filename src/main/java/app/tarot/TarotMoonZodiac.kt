/*
 * Holds TarotResponse's tarot-moon-zodiac entry, parsing its zodiac object into ZodiacInfo; absent
 * keys leave properties null.
 */
package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class TarotMoonZodiac(
    @SerializedName("id")          val id:          Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("cycleIndex")  val cycleIndex:  Int? = null,
    @SerializedName("zodiac")      val zodiac:      ZodiacInfo? = null
) : BaseModel()
