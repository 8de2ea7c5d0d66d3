/*
 * Declares suspend hooks called when a notification generation job arrives and when an opened
 * notification's payload and action reach an activity.
 */
package app.notification

import android.app.Activity
import com.onesignal.notifications.internal.common.NotificationGenerationJob
import org.json.JSONArray

interface NotificationCallback {

    suspend fun onNotificationReceived(channelInfo: NotificationGenerationJob)

    suspend fun onNotificationOpened(activity: Activity, payload: JSONArray, action: String)
}
