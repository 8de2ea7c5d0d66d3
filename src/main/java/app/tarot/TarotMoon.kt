/*
 * Holds the tarot-moon entry of TarotResponse; each property is nullable, and moonPhase is parsed
 * with whatever mapping MoonPhase2 declares.
 */
package app.tarot

import moonphase.MoonPhase2
import model.BaseModel
import com.google.gson.annotations.SerializedName

data class TarotMoon(
    @SerializedName("id")          val id:          Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("cycleIndex")  val cycleIndex:  Int? = null,
    @SerializedName("moonPhase")   val moonPhase:   MoonPhase2? = null
) : BaseModel()
