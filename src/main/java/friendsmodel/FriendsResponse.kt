/*
 * Gson model of the friends response: the user's own entry under "me" (nullable) and a list of
 * friend entries, each with its user, synced cycle days and viewers.
 */
package friendsmodel

import app.user.UserResponse
import com.google.gson.annotations.SerializedName
import dto.CycleDay
import model.BaseModel

/**
 * The user's own synced cycles and viewers, and each friend's synced cycles.
 */
data class FriendsResponse(
    @SerializedName("me") val me: FriendResponse?,
    @SerializedName("friends") val friends: List<FriendResponse>
) : BaseModel() {

    data class FriendResponse(
        @SerializedName("user") val user: UserResponse?,
        @SerializedName("cycleDays") val cycleDays: List<CycleDay>,
        @SerializedName("viewers") val viewers: List<ViewerResponse>
    ) : BaseModel()

    /**
     * A viewer carries only its user, which may be null.
     */
    data class ViewerResponse(
        @SerializedName("user") val user: UserResponse?
    ) : BaseModel()
}
