/*
 * Models one delivery type parsed from JSON, each property bound to the key in its SerializedName
 * annotation.
 */
package app.pregnancy.data

import phase2.Image
import model.BaseModel
import com.google.gson.annotations.SerializedName
import app.pregnancy.data.Common

/**
 * description, partnerDescription and image are nullable; common holds Common entries.
 */
data class DeliveryType(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("partnerDescription") val partnerDescription: String?,
    @SerializedName("type") val type: String,
    @SerializedName("common") val common: List<Common>,
    @SerializedName("image") val image: Image?
) : BaseModel()
