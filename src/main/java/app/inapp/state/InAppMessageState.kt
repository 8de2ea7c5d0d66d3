package app.inapp.state

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt

class InAppMessageState {
    var paused: Boolean = false
    var lastTimeInAppDismissed: Long? = null
    var currentPrompt: InAppMessagePrompt? = null

    var inAppMessageIdShowing: String? = null
}
