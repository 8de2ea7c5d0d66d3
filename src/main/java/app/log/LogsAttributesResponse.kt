/*
 * Gson model for a log entry's attributes, with every field nullable and mutable.
 */
package app.log

import model.BaseModel
import com.google.gson.annotations.SerializedName
import com.pridavo.app.data.source.logs.remote.model.LogSpecialTypeResponse

/**
 * Timestamps and version stay raw strings, and the image URL is reached through image, then data,
 * then attributes.
 */
data class LogsAttributesResponse(
    @SerializedName("createdAt") var createdAt: String?,
    @SerializedName("image") var image: LogsImageResponse?,
    @SerializedName("publishedAt") var publishedAt: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("special") var special: LogSpecialTypeResponse?,
    @SerializedName("type") var type: String?,
    @SerializedName("updatedAt") var updatedAt: String?,
    @SerializedName("version") var version: String?
) : BaseModel()
