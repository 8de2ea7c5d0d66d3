/*
 * Holds the crystal ball of a day as read from JSON, with each field mapped by its SerializedName
 * key.
 */
package app.crystalball.model

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * The crystal ball of a day: a text and the symptoms it foresees.
 */
data class CrystalBallResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("symptoms") val symptoms: List<CrystalBallSymptomResponse>? = null
) : BaseModel()

/**
 * Describes one foreseen symptom. Every field has a default: id is 0 and the rest are null.
 */
data class CrystalBallSymptomResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null
) : BaseModel()
