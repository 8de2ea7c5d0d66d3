/*
 * Holds an id, description, source and week; every field is nullable, so readers must handle each
 * being absent.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class PregnancyGalreVelResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("week") val week: Int?
) : BaseModel()
