package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName

// ── Body phases nested inside TarotResponse ───────────────────────────────────

data class BodyPhaseTodayInfo(
    @SerializedName("phaseTypeToday")  val phaseTypeToday:  String? = null,
    @SerializedName("daysInPhase")     val daysInPhase:     Int? = null,
    @SerializedName("daysInCycle")     val daysInCycle:     Int? = null,
    @SerializedName("percentInCycle")  val percentInCycle:  Double? = null
) : BaseModel()
