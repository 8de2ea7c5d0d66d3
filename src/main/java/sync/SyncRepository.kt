package sync

import syncdata.AuthState

/**
 * Only the first three members suspend; removeFriend and deleteCycle are plain calls.
 */
interface SyncRepository {
    suspend fun observeDays(): kotlinx.coroutines.flow.c_2<AuthState>
    suspend fun syncAll()
    suspend fun clearCache()
    fun removeFriend(friendId: String)
    fun deleteCycle(cycleId: String)
}
