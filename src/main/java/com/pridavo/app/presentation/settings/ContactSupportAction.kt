/*
 * Wraps the settings event handler as a no-argument callback that sends
 * SettingsEvent.ContactSupport.
 */
package com.pridavo.app.presentation.settings

class ContactSupportAction(
    private val onEvent: (SettingsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(SettingsEvent.ContactSupport)
    }
}
