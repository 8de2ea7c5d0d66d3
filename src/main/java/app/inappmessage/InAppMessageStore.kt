package app.inappmessage

import com.onesignal.inAppMessages.internal.InAppMessage

/**
 * Every member suspends and must be called from a coroutine.
 */
interface InAppMessageStore {
    suspend fun listInAppMessages(): List<InAppMessage>
    suspend fun saveInAppMessage(inAppMessage: InAppMessage)
    suspend fun cleanCachedInAppMessages()
}
