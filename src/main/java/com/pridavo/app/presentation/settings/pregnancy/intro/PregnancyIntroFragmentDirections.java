package com.pridavo.app.presentation.settings.pregnancy.intro;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.pridavo.app.presentation.settings.FlowType;

/**
 * The navigation actions that leave PregnancyIntroFragment, one per action of the navigation graph.
 */
public final class PregnancyIntroFragmentDirections {
  private PregnancyIntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPregnancyLastPeriod(@NonNull FlowType flowType) {
    return new ActionPregnancyLastPeriod(flowType);
  }
}
