package app.notification

import android.app.Activity
import notifications.NotificationChannelInfo
import org.json.JSONArray

/**
 * Receives events when a notification arrives or is opened with an action.
 */
interface NotificationCallback {

    suspend fun onNotificationReceived(channelInfo: NotificationChannelInfo)

    suspend fun onNotificationOpened(activity: Activity, payload: JSONArray, action: String)
}
