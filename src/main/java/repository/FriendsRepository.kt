package repository

import app.friends.Friend
import com.pridavo.app.domain.repository.moon.model.Moon
import dto.FriendItem
import kotlinx.datetime.LocalDate as CalendarDate

/**
 * The user's friends and viewers with their synced days (one instance, also named CycleRepository
 * by its callers).
 */
interface FriendsRepository {

    suspend fun getFriendsData(startDate: CalendarDate, endDate: CalendarDate): Pair<List<Moon>, List<Friend>>

    suspend fun deleteFriends(friends: List<FriendItem>)

    suspend fun addFriend(referralCode: String)
}
