/*
 * Groups a user with a self flag, synced days and viewing users.
 */
package app.friends

import com.pridavo.app.domain.repository.user.model.User

data class Friend(
    val user: User,
    val isMe: Boolean,
    val syncedDays: List<UserSyncedData>,
    val viewers: List<User>
)
