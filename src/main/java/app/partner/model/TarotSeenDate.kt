package app.partner.model

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * Whether a partner has seen the user's tarot of a date.
 */
data class TarotSeenDate(
    @SerializedName("partnerId") val partnerId: Int,
    @SerializedName("partnerName") val partnerName: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("seen") val seen: Boolean,
    @SerializedName("note") val note: String?
) : BaseModel()
