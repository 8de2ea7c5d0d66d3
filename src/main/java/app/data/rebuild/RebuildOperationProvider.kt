package app.data.rebuild

import com.onesignal.core.internal.operations.Operation as RebuildOperation

/**
 * Provides the rebuild operations if the request concerns the current user.
 */
interface RebuildOperationProvider {
    fun getRebuildOperationsIfCurrentUser(id: String, hydrateCache: String): List<RebuildOperation>?
}
