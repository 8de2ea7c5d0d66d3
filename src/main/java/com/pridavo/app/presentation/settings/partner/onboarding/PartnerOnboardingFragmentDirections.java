package com.pridavo.app.presentation.settings.partner.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave PartnerOnboardingFragment, one per action of the navigation graph.
 */
public final class PartnerOnboardingFragmentDirections {
  private PartnerOnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNotificationPermission() {
    return new ActionOnlyNavDirections(R.id.action_notification_permission);
  }
}
