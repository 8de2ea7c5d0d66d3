/*
 * Lets the Hilt base class inject a NotificationSettingsFragment through its component.
 */
package com.pridavo.app.presentation.settings.notificationsettings;

public interface NotificationSettingsFragmentInjector {
   void inject(NotificationSettingsFragment fragment);
}
