package com.pridavo.app.presentation.settings.pregnancy.duedate;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.pridavo.app.presentation.settings.FlowType;
import java.util.Date;

/**
 * The navigation actions that leave UpdateDueDateFragment, one per action of the navigation graph.
 */
public final class UpdateDueDateFragmentDirections {
  private UpdateDueDateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPregnancyExploreCreatorMode(@NonNull Date lastPeriodDate, @NonNull Date dueDate, @NonNull FlowType flowType) {
    return new PregnancyExploreCreatorModeAction(lastPeriodDate, dueDate, flowType);
  }
}
