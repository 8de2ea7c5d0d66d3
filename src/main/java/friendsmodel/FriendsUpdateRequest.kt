package friendsmodel

import base.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Adds the friend whose referral code this is.
 */
data class FriendsUpdateRequest(
    @SerializedName("referralCode") val referralCode: String
) : BaseRequest()
