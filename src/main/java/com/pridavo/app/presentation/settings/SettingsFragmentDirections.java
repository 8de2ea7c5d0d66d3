/*
 * Static factories for the actions leaving the settings screen. Four build dedicated NavDirections
 * classes, and only actionBirthdate passes an argument to one. The other four wrap a bare action
 * id in ActionOnlyNavDirections, which carries no arguments.
 */
package com.pridavo.app.presentation.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave SettingsFragment, one per action of the navigation graph.
 */
public final class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBirthControlMethod() {
    return new ActionBirthControlMethod();
  }

  @NonNull
  public static NavDirections actionBirthdate(@NonNull FlowType flowType) {
    // The flowType is handed on unchanged to ActionBirthdate, and @NonNull marks that callers must
    // supply one.
    return new ActionBirthdate(flowType);
  }

  @NonNull
  public static NavDirections actionPeriodLength() {
    return new ActionPeriodLength();
  }

  @NonNull
  public static NavDirections actionOvulationDay() {
    // The id must name an action reachable from the current destination, or NavController.navigate
    // fails.
    return new ActionOnlyNavDirections(R.id.action_ovulation_day);
  }

  @NonNull
  public static NavDirections actionNotificationSettings() {
    return new ActionOnlyNavDirections(R.id.action_notification_settings);
  }

  @NonNull
  public static NavDirections actionVelvoVel() {
    return new ActionVelvoVel();
  }

  @NonNull
  public static NavDirections actionPartners() {
    return new ActionOnlyNavDirections(R.id.action_partners);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToManageSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_settings_fragment_to_manage_subscription_fragment);
  }
}
