@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.inapp

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt

/**
 * Factory interface for creating InAppMessagePrompt instances
 */
interface InAppMessagePromptFactory {
    /**
     * Creates an InAppMessagePrompt for the given prompt key
     * @param promptKey The prompt key to create a prompt for
     */
    fun createPrompt(promptKey: String): InAppMessagePrompt?
}
