/*
 * Gson model for a hormone entry; SerializedName maps JSON keys like colorHex and imageUrl to
 * differently named properties, and every field defaults when absent.
 */
package app.hormone3

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class HormoneResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("colorHex")
    val color: String? = null,
    @SerializedName("imageUrl")
    val image: String? = null,
    @SerializedName("preOvulationImageUrl")
    val preOvulationImage: String? = null,
    @SerializedName("postOvulationImageUrl")
    val postOvulationImage: String? = null
) : BaseModel()
