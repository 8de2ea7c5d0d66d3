package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

// ── Tarot date nested inside TarotResponse ───────────────────────────────────

data class TarotMoonDate(
    @SerializedName("id")          val id:          Int? = null,
    @SerializedName("title")       val title:       String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("date")        private val date: Date? = null,
    @SerializedName("image")       val image:       ImageInfo? = null
) : BaseModel()
