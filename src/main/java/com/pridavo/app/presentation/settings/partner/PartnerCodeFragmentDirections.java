package com.pridavo.app.presentation.settings.partner;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.pridavo.app.R;

/**
 * The navigation actions that leave PartnerCodeFragment, one per action of the navigation graph.
 */
public final class PartnerCodeFragmentDirections {
  private PartnerCodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPartnerCodeInfo() {
    return new ActionOnlyNavDirections(R.id.action_partner_code_info);
  }

  @NonNull
  public static NavDirections actionPartnerSuccess() {
    return new ActionOnlyNavDirections(R.id.action_partner_success);
  }
}
