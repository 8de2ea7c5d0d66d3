/*
 * Static factories for the two actions leaving the birth-control-method screen. Each wraps a bare
 * action id in ActionOnlyNavDirections, so neither passes arguments.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave BirthControlMethodFragment, one per action of the navigation graph.
 */
public final class BirthControlMethodFragmentDirections {
  private BirthControlMethodFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToBirthControlReminder() {
    return new ActionOnlyNavDirections(R.id.action_to_birth_control_reminder);
  }

  @NonNull
  public static NavDirections actionToNotificationPermission() {
    // The birth-control-reminder screens' directions use the same id.
    return new ActionOnlyNavDirections(R.id.action_to_notification_permission);
  }
}
