/*
 * Builds the NavDirections for the three actions out of the home tab: each factory pairs an action
 * id with the arguments that action needs, and the navigation controller reads them back through
 * getActionId and getArguments.
 */
package com.pridavo.app.presentation.main.hometab;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;

/**
 * The navigation actions that leave the home tab, in the form Safe Args generates them.
 */
public final class HomeTabFragmentDirections {
  /**
   * Private, so the class is only a holder of static factories and is never instantiated.
   */
  private HomeTabFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCastASpell(int partnerId) {
    return new ActionCastASpell(partnerId);
  }

  @NonNull
  public static NavDirections actionPremiumScreen(@NonNull String[] source) {
    Bundle arguments = new Bundle();
    // The Bundle keys must match the argument names the destination reads, or the argument arrives
    // unset there.
    arguments.putStringArray("source", source);
    return new Action(R.id.action_premium_screen, arguments);
  }

  @NonNull
  public static NavDirections actionCharityAboutFragment(@NonNull String url) {
    Bundle arguments = new Bundle();
    arguments.putString("url", url);
    return new Action(R.id.action_charity_about_fragment, arguments);
  }

  /**
   * Shared by the premium and charity actions: it stores a fixed action id and a Bundle that is
   * already filled, and returns both unchanged on every call.
   */
  private static final class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
