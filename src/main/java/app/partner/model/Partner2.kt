package app.partner.model

import com.google.gson.annotations.SerializedName
import com.pridavo.app.data.source.partner.remote.model.PartnerState
import model.BaseModel

/**
 * A partner or partnering invitation: who it is and the state of the link.
 */
data class Partner2(
    @SerializedName("info") val info: Info,
    @SerializedName("partnerState") val partnerState: PartnerState?
) : BaseModel() {

    data class Info(
        @SerializedName("partnerId") val partnerId: Int,
        @SerializedName("username") val username: String?,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("avatar") val avatar: String?
    ) : BaseModel()
}
