package app.data.rebuild

import j5.RebuildOperation

/**
 * Provides the rebuild operations if the request concerns the current user.
 */
interface RebuildOperationProvider {
    fun getRebuildOperationsIfCurrentUser(id: String, hydrateCache: String): List<RebuildOperation>?
}
