/*
 * Plain mutable state for in-app messages with no logic; the suppressions let it expose the
 * library's internal InAppMessagePrompt type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.inapp.state

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt

class InAppMessageState {
    var paused: Boolean = false
    var lastTimeInAppDismissed: Long? = null
    var currentPrompt: InAppMessagePrompt? = null

    var inAppMessageIdShowing: String? = null
}
