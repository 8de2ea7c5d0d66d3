/*
 * Innermost image level; the JSON key url binds to imageUrl, which may be null.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class StrapiImageInfoAttributes(
    @SerializedName("url") val imageUrl: String?
) : BaseModel()
