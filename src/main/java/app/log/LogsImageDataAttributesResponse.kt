/*
 * Gson model holding an image's url and name, both defaulting to null.
 */
package app.log

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class LogsImageDataAttributesResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("name") val name: String? = null
) : BaseModel()
