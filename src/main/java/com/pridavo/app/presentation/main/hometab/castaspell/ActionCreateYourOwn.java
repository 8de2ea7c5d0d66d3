/*
 * Navigation direction holding one int partnerId, used for the action_create_you_own action. The
 * constructor puts the id into the map, and getArguments, equals, hashCode and toString all read
 * it back from there.
 */
package com.pridavo.app.presentation.main.hometab.castaspell;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;

import java.util.HashMap;

public final class ActionCreateYourOwn implements NavDirections {
  /**
   * Filled with partnerId by the only constructor, so the unboxing in getPartnerId succeeds while
   * that entry remains.
   */
  public final HashMap arguments = new HashMap();

  public ActionCreateYourOwn(int partnerId) {
    this.arguments.put("partnerId", partnerId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("partnerId")) {
      int partnerId = (int) arguments.get("partnerId");
      __result.putInt("partnerId", partnerId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final int getActionId() {
    return R.id.action_create_you_own;
  }

  @SuppressWarnings("unchecked")
  public final int getPartnerId() {
    return (int) arguments.get("partnerId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCreateYourOwn that = (ActionCreateYourOwn) object;
    // Only partnerId is compared. Two instances of this class share the same action id, so
    // checking it would change nothing.
    if (arguments.containsKey("partnerId") != that.arguments.containsKey("partnerId")) {
      return false;
    }
    if (getPartnerId() != that.getPartnerId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For partnerId 7: 31*1+7 = 38, then 38*31 + actionId = 1178 + actionId.
    result = 31 * result + getPartnerId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionCreateYourOwn(actionId=" + getActionId() + "){"
        + "partnerId=" + getPartnerId()
        + "}";
  }
}
