/*
 * Describes a navigation action that carries a single FlowType argument, held in a raw HashMap
 * under the key flowType. The constructor rejects null. getArguments writes the value into a
 * Bundle as a Parcelable or a Serializable, depending on the interfaces FlowType declares. equals
 * and hashCode compare that one value.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBirthdate implements NavDirections {
  /**
   * The key matches the one getArguments writes to the Bundle. The map is raw, so the getter casts
   * on every read.
   */
  public final HashMap arguments = new HashMap();

  public ActionBirthdate(FlowType flowType) {
    if (flowType == null) {
      throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("flowType", flowType);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FlowType getFlowType() {
    return (FlowType) arguments.get("flowType");
  }

  @Override
  public int getActionId() {
    // The same constant comes back for every instance, and hashCode adds it in.
    return 2131296319;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("flowType")) {
      FlowType flowType = (FlowType) arguments.get("flowType");
      // The branch taken depends only on the interfaces of FlowType's class, not on the value. If
      // FlowType has neither interface, building the bundle throws.
      if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
        __result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
      } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
        __result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
      } else {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionBirthdate that = (ActionBirthdate) object;
    if (arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
      return false;
    }
    // This null check only matters for entries put straight into the public map, because the
    // constructor never stores null.
    if (getFlowType() != null ? !getFlowType().equals(that.getFlowType()) : that.getFlowType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Worked example: with a flowType hash of 5, the result is (31 + 5) * 31 = 1116, plus the action
   * id.
   */
  @Override
  public int hashCode() {
    // The values 31, the flowType hash, 31 and the action id are folded in that order.
    return (31 + (getFlowType() != null ? getFlowType().hashCode() : 0)) * 31 + getActionId();
  }

  @Override
  public String toString() {
    return "ActionBirthdate(actionId=" + getActionId() + "){"
        + "flowType=" + getFlowType()
        + "}";
  }
}
