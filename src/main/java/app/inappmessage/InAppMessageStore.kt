/*
 * Suspending storage for OneSignal in-app messages: list them, save one, clear cached ones; the
 * suppressions permit referencing OneSignal's internal InAppMessage type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.inappmessage

import com.onesignal.inAppMessages.internal.InAppMessage

interface InAppMessageStore {
    suspend fun listInAppMessages(): List<InAppMessage>
    suspend fun saveInAppMessage(inAppMessage: InAppMessage)
    suspend fun cleanCachedInAppMessages()
}
