/*
 * Wraps the settings event handler as a no-argument callback that sends
 * SettingsEvent.DeleteAccount.
 */
package com.pridavo.app.presentation.settings

class DeleteAccountAction(
    private val onEvent: (SettingsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(SettingsEvent.DeleteAccount)
    }
}
