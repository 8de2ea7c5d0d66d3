/*
 * Static factories whose NavDirections a NavController can navigate with. Both wrap a bare action
 * id in ActionOnlyNavDirections, so neither passes arguments.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.question;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave BirthControlReminderFragment, one per action of the navigation graph.
 */
public final class BirthControlReminderFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private BirthControlReminderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBirthControlReminderTimeSelection() {
    return new ActionOnlyNavDirections(R.id.action_birth_control_reminder_time_selection);
  }

  @NonNull
  public static NavDirections actionToNotificationPermission() {
    // BirthControlMethodFragmentDirections uses the same id.
    return new ActionOnlyNavDirections(R.id.action_to_notification_permission);
  }
}
