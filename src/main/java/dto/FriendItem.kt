package dto

import com.google.gson.annotations.SerializedName

/**
 * One friend or viewer to unlink: isDrawLine for a friend whose cycle is drawn, isViewer for one who
 * sees the user's cycle.
 */
data class FriendItem(
    @SerializedName("userId") val userId: String,
    @SerializedName("isDrawLine") val isDrawLine: Boolean,
    @SerializedName("isViewer") val isViewer: Boolean
)
