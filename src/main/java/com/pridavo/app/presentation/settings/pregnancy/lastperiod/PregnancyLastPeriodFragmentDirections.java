/*
 * Static factories for the two actions leaving the last-period screen. Each hands its arguments
 * unchanged to its own NavDirections class.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.pridavo.app.presentation.settings.FlowType;
import java.util.Date;

/**
 * The navigation actions that leave PregnancyLastPeriodFragment, one per action of the navigation graph.
 */
public final class PregnancyLastPeriodFragmentDirections {
  private PregnancyLastPeriodFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPregnancyUpdateDueDate(@NonNull FlowType flowType, @NonNull Date currentDate) {
    return new ActionPregnancyUpdateDueDate(flowType, currentDate);
  }

  /**
   * Both dates share one type, so callers that swap lastPeriodDate and dueDate still compile. They
   * are passed on in this same order.
   */
  @NonNull
  public static NavDirections actionPregnancyExploreCreatorMode(@NonNull Date lastPeriodDate, @NonNull Date dueDate, @NonNull FlowType flowType) {
    return new ActionPregnancyExploreCreatorMode(lastPeriodDate, dueDate, flowType);
  }
}
