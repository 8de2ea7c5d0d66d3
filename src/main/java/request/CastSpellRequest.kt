package request

import base.BaseRequest
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A spell cast on a partner today: its text and the two archetype backgrounds.
 */
data class CastSpellRequest(
    @SerializedName("date") val date: Date,
    @SerializedName("partnerId") val partnerId: Int,
    @SerializedName("spellText") val spellText: String,
    @SerializedName("backgroundData") val backgroundData: String?,
    @SerializedName("foreGroundData") val foreGroundData: String?
) : BaseRequest()
