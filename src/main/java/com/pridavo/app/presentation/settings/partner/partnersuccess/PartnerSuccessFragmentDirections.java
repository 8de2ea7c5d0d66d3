/*
 * Static factories for the two actions leaving the partner-success screen, each a bare action id
 * in ActionOnlyNavDirections with no arguments.
 */
package com.pridavo.app.presentation.settings.partner.partnersuccess;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave PartnerSuccessFragment, one per action of the navigation graph.
 */
public final class PartnerSuccessFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private PartnerSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationPermission() {
    return new ActionOnlyNavDirections(R.id.action_notification_permission);
  }

  @NonNull
  public static NavDirections actionPartnerOnboarding() {
    return new ActionOnlyNavDirections(R.id.action_partner_onboarding);
  }
}
