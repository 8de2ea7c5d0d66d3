/*
 * Combines moon data from MoonRepository with friends from a FriendsDataSource over one date
 * range, and forwards the other calls to that source: deleteFriends hands its list to
 * saveSyncedDays, and addFriend passes the id to removeFriend.
 */
package com.pridavo.app.data.source.friends

import base.BaseRepository
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.util.toDate
import dto.FriendItem
import app.zalnolor.MoonRepository
import repository.FriendsRepository

class FriendsDataRepository(
    private val remoteDataSource: FriendsDataSource,
    private val moonRepository: MoonRepository
) : BaseRepository(), FriendsRepository {

    /**
     * Moons are fetched first, then friends, and the Pair holds them in that order.
     */
    override suspend fun getFriendsData(startDate: CalendarDate, endDate: CalendarDate) =
        moonRepository.getMoons(startDate.toDate(), endDate.toDate()) to
                remoteDataSource.getFriends(startDate, endDate)

    override suspend fun deleteFriends(data: List<FriendItem>) {
        remoteDataSource.saveSyncedDays(data)
    }

    override suspend fun addFriend(userToRemoveId: String) {
        remoteDataSource.removeFriend(userToRemoveId)
    }
}
