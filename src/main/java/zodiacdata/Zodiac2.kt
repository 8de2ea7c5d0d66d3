package zodiacdata

import com.google.gson.annotations.SerializedName
import model.BaseModel
import phase2.Image

/**
 * A zodiac sign as the app config sends it; the dates are month and day ("MM-dd").
 */
data class Zodiac2(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("birthDescription") val birthDescription: String? = null,
    @SerializedName("startDate") val startDate: String = "",
    @SerializedName("endDate") val endDate: String = "",
    @SerializedName("image") val image: Image? = null
) : BaseModel()
