/*
 * Navigation direction carrying one int partnerId. The constructor stores it in the argument map,
 * getArguments copies it into a Bundle under the same key, and getActionId returns the
 * action_cast_a_spell id.
 */
package com.pridavo.app.presentation.main.hometab;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;

import java.util.HashMap;

public final class ActionCastASpell implements NavDirections {
  /**
   * Raw map keyed by argument name. The only constructor fills partnerId, so getPartnerId can
   * unbox it as long as the entry stays present.
   */
  public final HashMap arguments = new HashMap();

  public ActionCastASpell(int partnerId) {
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
    return R.id.action_cast_a_spell;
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
    ActionCastASpell that = (ActionCastASpell) object;
    // Equality depends only on partnerId. The action id needs no check because matching classes
    // already share the same constant.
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
    // For partnerId 5: 31*1+5 = 36, then 36*31 + actionId = 1116 + actionId.
    result = 31 * result + getPartnerId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionCastASpell(actionId=" + getActionId() + "){"
        + "partnerId=" + getPartnerId()
        + "}";
  }
}
