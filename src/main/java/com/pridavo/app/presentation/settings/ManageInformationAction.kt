/*
 * Wraps the settings event handler as a no-argument callback that sends
 * SettingsEvent.ManageInformation.
 */
package com.pridavo.app.presentation.settings

class ManageInformationAction(
    private val onEvent: (SettingsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(SettingsEvent.ManageInformation)
    }
}
