/*
 * Declares three suspending hooks for summary notifications: dismissal, removal of a child from a
 * group, and summary click.
 */
package notification

interface SummaryNotificationHandler {
    suspend fun updatePossibleDependentSummaryOnDismiss(notificationId: Int)

    suspend fun updateSummaryNotificationAfterChildRemoved(
        group: String,
        dismissed: Boolean,
    )

    /**
     * Takes the id as a String, not an Int.
     */
    suspend fun clearNotificationOnSummaryClick(
        notificationId: String,
    )
}
