package permission

import com.onesignal.common.events.b_2

interface PermissionPrompt : b_2 {
    val canRequestPermission: Boolean

    suspend fun prompt(fallbackToSettings: Boolean): Boolean
}
