/*
 * Declares a suspending prompt that returns a Boolean, with subscribers notified through callbacks
 * that take a Boolean.
 */
package permission

import com.onesignal.common.events.IEventNotifier

interface PermissionPrompt : IEventNotifier<(Boolean) -> Unit> {
    val canRequestPermission: Boolean

    suspend fun prompt(fallbackToSettings: Boolean): Boolean
}
