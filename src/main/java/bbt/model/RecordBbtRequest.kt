package bbt.model

import base.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * One basal body temperature reading for a date ("YYYY-MM-DD"), both as text.
 */
data class RecordBbtRequest(
    @SerializedName("date") val date: String,
    @SerializedName("temperature") val temperature: String
) : BaseRequest()
