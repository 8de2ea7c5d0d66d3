package com.pridavo.app.presentation.onboarding.mostrecentperiod;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

/**
 * The navigation actions that leave MostRecentPeriodFragment, one per action of the navigation graph.
 */
public final class MostRecentPeriodFragmentDirections {
  private MostRecentPeriodFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationPermission() {
    return new ActionOnlyNavDirections(R.id.action_notification_permission);
  }

  @NonNull
  public static NavDirections actionCycleLength() {
    // The onboarding flow continues with the cycle length screen in its onboarding mode.
    MostRecentPeriodDirections directions = new MostRecentPeriodDirections();
    directions.arguments.put("flowType", FlowType.ON_BOARDING);
    return directions;
  }

  @NonNull
  public static NavDirections actionCycleLengthEstimation() {
    return new ActionOnlyNavDirections(R.id.action_cycle_length_estimation);
  }
}
