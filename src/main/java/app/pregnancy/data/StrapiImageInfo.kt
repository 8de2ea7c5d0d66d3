/*
 * Outer image wrapper; the URL is reached through data, then attributes, then imageUrl.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class StrapiImageInfo(
    @SerializedName("data") val data: StrapiImageInfoData
) : BaseModel()
