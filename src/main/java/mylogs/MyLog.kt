package mylogs

import com.google.gson.annotations.SerializedName

/**
 * One log to create for a day: a symptom (logId) or a note (value holds its text).
 */
data class MyLog(
    @SerializedName("date") val date: String,
    @SerializedName("value") val value: String?,
    @SerializedName("logId") val logId: Int,
)
