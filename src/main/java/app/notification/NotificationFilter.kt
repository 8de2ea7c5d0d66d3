/*
 * Declares suspend checks that decide whether notification data may be received, or opened from a
 * given activity.
 */
package app.notification

import android.app.Activity
import org.json.JSONObject

interface NotificationFilter {

    suspend fun canOpenNotification(activity: Activity, data: JSONObject): Boolean

    suspend fun canReceiveNotification(data: JSONObject): Boolean
}
