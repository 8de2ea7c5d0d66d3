/*
 * Wraps the settings event handler as a no-argument callback that sends SettingsEvent.Tiktok.
 */
package com.pridavo.app.presentation.settings

class TiktokAction(
    private val onEvent: (SettingsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(SettingsEvent.Tiktok)
    }
}
