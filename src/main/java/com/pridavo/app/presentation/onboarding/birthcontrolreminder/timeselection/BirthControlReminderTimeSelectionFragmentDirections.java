package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave BirthControlReminderTimeSelectionFragment, one per action of the navigation graph.
 */
public final class BirthControlReminderTimeSelectionFragmentDirections {
  private BirthControlReminderTimeSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToNotificationPermission() {
    return new ActionOnlyNavDirections(R.id.action_to_notification_permission);
  }
}
