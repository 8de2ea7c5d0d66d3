package app.tarot

import com.pridavo.app.domain.repository.phase.model.MoonPhaseData
import com.pridavo.app.domain.repository.tarot.model.HormoneSector
import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

// ── Root ─────────────────────────────────────────────────────────────────────

data class TarotResponse(
    @SerializedName("tarot-body")        val tarotBody:       TarotBody? = null,
    @SerializedName("tarot-moon")        val tarotMoon:       TarotMoon? = null,
    @SerializedName("tarot-moon-zodiac") val tarotMoonZodiac: TarotMoonZodiac? = null,
    @SerializedName("tarot-date")        val tarotMoonDate:   TarotMoonDate? = null,
    @SerializedName("body-phases")       val bodyPhases:      BodyPhasesData? = null,
    @SerializedName("date-phases")       val datePhases:      List<MoonPhaseData>? = null,
    @SerializedName("hormoneSectors")    private val hormoneSectors:  List<HormoneSector>? = null,
    @SerializedName("graphBodyPhases")   private val graphBodyPhases: List<Any>? = null,
    @SerializedName("tarotInfoDate")     val tarotInfoDate:   Date? = null
) : BaseModel()
