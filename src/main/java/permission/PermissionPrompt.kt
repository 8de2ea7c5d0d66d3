package permission

import com.onesignal.common.events.IEventNotifier
import com.onesignal.notifications.internal.permissions.INotificationPermissionChangedHandler

interface PermissionPrompt : IEventNotifier<INotificationPermissionChangedHandler> {
    val canRequestPermission: Boolean

    suspend fun prompt(fallbackToSettings: Boolean): Boolean
}
