/*
 * Gson wrapper whose data field holds the log image record.
 */
package app.log

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class LogsImageResponse(
    @SerializedName("data") val data: LogsImageDataResponse? = null
) : BaseModel()
