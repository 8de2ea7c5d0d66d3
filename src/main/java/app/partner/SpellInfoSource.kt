package app.partner

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * The spell a partner cast on a date.
 */
data class SpellInfoSource(
    @SerializedName("id") val id: Int,
    @SerializedName("userId") val userId: Int,
    @SerializedName("partnerId") val partnerId: Int,
    @SerializedName("date") val date: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("rank") val rank: Int?
) : BaseModel()
