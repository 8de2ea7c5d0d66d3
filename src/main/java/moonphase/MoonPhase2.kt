package moonphase

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * A moon phase as the app config sends it.
 */
data class MoonPhase2(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("shortTitle") val shortTitle: String? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("dayPeriod") val dayPeriod: Int = 0,
    @SerializedName("imageUrl") val imageUrl: String? = null
) : BaseModel()
