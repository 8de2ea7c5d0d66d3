package app.paywall.model

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * The user's subscription as the server knows it.
 */
data class SubscriptionInfo(
    @SerializedName("isPremiumUser") val isPremiumUser: Boolean = false
) : BaseModel()
