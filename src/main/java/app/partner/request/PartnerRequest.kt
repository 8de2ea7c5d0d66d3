package app.partner.request

import base.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Links the user with the partner whose share code this is.
 */
data class PartnerRequest(
    @SerializedName("code") val code: String
) : BaseRequest()
