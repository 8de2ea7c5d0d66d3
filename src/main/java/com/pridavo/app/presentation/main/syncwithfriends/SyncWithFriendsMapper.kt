/*
 * Maps a domain Friend to a FriendUiModel, resolving display strings through the StringResolver
 * and converting synced days and viewers to their UI models.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import calendar.line.SyncedLineUiModel
import com.pridavo.app.util.StringResolver
import app.friends.Friend

fun Friend.toUiState(
    resourceProvider: StringResolver,
): FriendUiModel {

    val user = this.user

    // A missing witch or color, or a failed conversion, falls back to the default; otherwise the
    // Int becomes lowercase hex, so 0xFF336699 gives #ff336699.
    val colorToApp = user.witch
        ?.color
        ?.runCatching { "#" + Integer.toHexString(this) }
        ?.getOrNull() ?: "#FF87D8"

    val name = when {
        // The own entry uses a fixed resource string; others fall back from username to first name
        // to an empty string.
        isMe -> resourceProvider.getString(2131952307)
        else -> user.username ?: user.firstName ?: ""
    }

    val witch = user.witch?.title
    val userType = resourceProvider.getString(2131952281, (witch ?: "").replaceFirstChar { it.uppercase() })

    val lines = syncedDays.map { day ->
        SyncedLineUiModel(
            day.id,
            day.hexaColor,
            day.type,
            day.date
        )
    }.toMutableList()

    val viewers = this.viewers.map { viewer ->
        ViewerUiModel(
            name = resourceProvider.getString(
                2131952285,
                viewer.firstName.orEmpty().replaceFirstChar { it.uppercase() }),
            type = viewer.witch?.title.orEmpty(),
            user = viewer
        )
    }

    // Stays -1 when no synced day is marked as today.
    val todayIndex = syncedDays.indexOfFirst { it.isToday }

    return FriendUiModel(
        name = name,
        moon = userType,
        color = colorToApp,
        days = lines,
        isOwn = isMe,
        viewers = viewers,
        user = user,
        todayIndex = todayIndex
    )
}
