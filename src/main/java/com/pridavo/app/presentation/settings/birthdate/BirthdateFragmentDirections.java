package com.pridavo.app.presentation.settings.birthdate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave BirthdateFragment, one per action of the navigation graph.
 */
public final class BirthdateFragmentDirections {
  private BirthdateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationPermission() {
    return new ActionOnlyNavDirections(R.id.action_notification_permission);
  }

  @NonNull
  public static NavDirections actionMostRecentPeriod() {
    return new ActionOnlyNavDirections(R.id.action_most_recent_period);
  }
}
