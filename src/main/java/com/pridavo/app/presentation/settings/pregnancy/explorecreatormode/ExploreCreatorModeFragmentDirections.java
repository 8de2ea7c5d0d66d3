/*
 * Static factories for the actions leaving the explore-creator-mode screen. Each hands its
 * arguments unchanged to its own NavDirections class.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.pridavo.app.presentation.settings.FlowType;
import java.util.Date;

/**
 * The navigation actions that leave ExploreCreatorModeFragment, one per action of the navigation graph.
 */
public final class ExploreCreatorModeFragmentDirections {
  private ExploreCreatorModeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPregnancyUpdateDueDate(FlowType flowType, Date currentDate) {
    return new ActionPregnancyUpdateDueDate(flowType, currentDate);
  }

  /**
   * flowType goes to ActionBirthdate, as in SettingsFragmentDirections and
   * VelvoVelFragmentDirections.
   */
  @NonNull
  public static NavDirections actionBirthdate(FlowType flowType) {
    return new ActionBirthdate(flowType);
  }
}
