/*
 * Holds friend items and moon data for the screen, each with a flag saying whether to scroll to
 * it.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import moons.MoonData

data class SyncWithFriendsData(
    val friendsItems: List<FriendUiModel>,
    val scrollToFriends: Boolean,
    val moonsData: List<MoonData>,
    val scrollToMoon: Boolean
) {
    companion object {
        /**
         * The full-swap flag becomes scrollToFriends, and the move-to-today flag becomes
         * scrollToMoon.
         */
        fun create(friendsItems: List<FriendUiModel>, shouldPerformFullDataSwap: Boolean, calendarItems: List<MoonData>, shouldMoveToToday: Boolean): SyncWithFriendsData {
            return SyncWithFriendsData(friendsItems, shouldPerformFullDataSwap, calendarItems, shouldMoveToToday)
        }
    }
}
