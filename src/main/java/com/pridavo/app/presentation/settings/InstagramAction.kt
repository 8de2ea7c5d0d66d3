/*
 * Wraps the settings event handler as a no-argument callback that sends SettingsEvent.Instagram.
 */
package com.pridavo.app.presentation.settings

class InstagramAction(
    private val onEvent: (SettingsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(SettingsEvent.Instagram)
    }
}
