/*
 * Describes one hormone entry with title and description; colorHex and image are nullable, and
 * image nests as StrapiImageInfo, whose URL sits at data.attributes.imageUrl.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class PregnancyHormonesConfiguration(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("colorHex") val colorHex: String?,
    @SerializedName("image") val image: StrapiImageInfo?,
) : BaseModel()
