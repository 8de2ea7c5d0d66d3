/*
 * Declares suspending calls to fetch friends for a date range, send a FriendItem list, and remove
 * by user id.
 */
package com.pridavo.app.data.source.friends

import kotlinx.datetime.LocalDate as CalendarDate
import dto.FriendItem
import app.friends.Friend

interface FriendsDataSource {

    suspend fun getFriends(startDate: CalendarDate, endDate: CalendarDate): List<Friend>

    suspend fun saveSyncedDays(data: List<FriendItem>)

    suspend fun removeFriend(userToRemoveId: String)
}
