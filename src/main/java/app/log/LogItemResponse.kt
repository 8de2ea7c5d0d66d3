/*
 * Gson model for one log entry: numeric id plus nullable attributes.
 */
package app.log

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class LogItemResponse(
    @SerializedName("attributes") var attributes: LogsAttributesResponse?,
    @SerializedName("id") var id: Int?
) : BaseModel()
