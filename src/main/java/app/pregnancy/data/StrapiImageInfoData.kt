/*
 * Middle image level linking StrapiImageInfo to its attributes.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class StrapiImageInfoData(
    @SerializedName("attributes") val attributes: StrapiImageInfoAttributes
) : BaseModel()
