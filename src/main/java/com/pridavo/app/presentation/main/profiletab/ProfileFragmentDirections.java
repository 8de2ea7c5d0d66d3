package com.pridavo.app.presentation.main.profiletab;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;

/**
 * The navigation actions that leave the profile tab, in the form Safe Args generates them.
 */
public final class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettings() {
    return new ActionOnlyNavDirections(R.id.action_settings);
  }
}
