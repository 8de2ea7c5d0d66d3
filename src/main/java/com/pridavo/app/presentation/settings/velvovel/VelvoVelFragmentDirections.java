/*
 * Static factories for the four actions leaving the VelvoVel screen. Three hand a FlowType, and
 * one of those also a Date, unchanged to their NavDirections classes.
 */
package com.pridavo.app.presentation.settings.velvovel;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.pridavo.app.presentation.settings.FlowType;
import java.util.Date;

/**
 * The navigation actions that leave VelvoVelFragment, one per action of the navigation graph.
 */
public final class VelvoVelFragmentDirections {
  private VelvoVelFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBirthdate(FlowType flowType) {
    return new ActionBirthdate(flowType);
  }

  @NonNull
  public static NavDirections actionPregnancyIntro(FlowType flowType) {
    return new ActionPregnancyIntro(flowType);
  }

  /**
   * currentDate goes with flowType to ActionPregnancyUpdateDueDate, as in
   * PregnancyLastPeriodFragmentDirections.
   */
  @NonNull
  public static NavDirections actionPregnancyUpdateDueDate(FlowType flowType, Date currentDate) {
    return new ActionPregnancyUpdateDueDate(flowType, currentDate);
  }

  /**
   * ActionEnterPartnerCode is built with no arguments.
   */
  @NonNull
  public static NavDirections actionEnterPartnerCode() {
    return new ActionEnterPartnerCode();
  }
}
