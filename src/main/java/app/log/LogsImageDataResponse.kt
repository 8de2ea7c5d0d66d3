/*
 * Gson model pairing an image id with its url and name attributes, both optional.
 */
package app.log

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class LogsImageDataResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("attributes") val attributes: LogsImageDataAttributesResponse? = null
) : BaseModel()
