/*
 * Contract for clearing the oldest notifications beyond a limit; the provided maximum is 49.
 */
package notifications

interface NotificationCleaner {

    suspend fun clearOldestOverLimit(limit: Int)

    object NotificationLimits{
        val maxNumberOfNotifications  = 49
    }
}
