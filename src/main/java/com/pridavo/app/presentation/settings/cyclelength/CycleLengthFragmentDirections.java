package com.pridavo.app.presentation.settings.cyclelength;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * The navigation actions that leave CycleLengthFragment, one per action of the navigation graph.
 */
public final class CycleLengthFragmentDirections {
  private CycleLengthFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBirthControlMethod() {
    return new ActionBirthControlMethod();
  }
}
