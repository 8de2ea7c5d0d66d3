/*
 * One log definition; the JSON key log_type binds to logType, which is distinct from the separate
 * type key.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class PregnancyLogs(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("log_type") val logType: String,
    @SerializedName("type") val type: String,
) : BaseModel()
