package app.partner

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * The partner a share code linked to.
 */
data class PartnerSource(
    @SerializedName("partnerId") val partnerId: Int
) : BaseModel()
