/*
 * Display data for one friend entry; viewers is a var, so the list can be swapped without copying
 * the whole model.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import calendar.line.SyncedLineUiModel
import com.pridavo.app.domain.repository.user.model.User

data class FriendUiModel(
        val name: String,
        val moon: String,
        val color: String,
        val days: List<SyncedLineUiModel>,
        val isOwn: Boolean,
        var viewers: List<ViewerUiModel>,
        val user: User,
        val todayIndex: Int
) {
}
