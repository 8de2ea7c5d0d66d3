/*
 * Account sync contract: observing auth state, signing out and deleting the account suspend, while
 * friend and cycle removal are plain calls.
 */
package sync

import kotlinx.coroutines.flow.Flow
import syncdata.AuthState

interface SyncRepository {
    suspend fun getAuthState(): Flow<AuthState>
    suspend fun signOut()
    suspend fun deleteAccount()
    fun removeFriend(friendId: String)
    fun deleteCycle(cycleId: String)
}
