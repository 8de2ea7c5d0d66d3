/*
 * Suspending hook that handles a notification-open Intent, which may be null, for an Activity.
 */
package app.push

import android.app.Activity
import android.content.Intent

interface HmsOpenHandler {
    suspend fun handleHMSNotificationOpenIntent(activity: Activity, intent: Intent?)
}
