/*
 * Describes navigation along action R.id.action_cycle_length with one optional flowType argument
 * held in a map. getArguments turns that map into a Bundle and substitutes FlowType.ON_BOARDING
 * when no flowType key is present. equals, hashCode and toString all read the value through
 * getFlowType.
 */
package com.pridavo.app.presentation.onboarding.cyclelengthestimation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCycleLengthDirections implements NavDirections {
  /**
   * Raw map keyed by argument name, read by getFlowType and getArguments; a key mapped to null
   * still counts as present.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public FlowType getFlowType() {
    return (FlowType) arguments.get("flowType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCycleLengthDirections that = (ActionCycleLengthDirections) object;
    // Key presence is compared first, so a map holding flowType mapped to null is unequal to an
    // empty map, even though getFlowType returns null for both.
    if (arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
      return false;
    }
    if (getFlowType() != null ? !getFlowType().equals(that.getFlowType()) : that.getFlowType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines flowType with the fixed action id; objects equal under equals share both, so their
    // hashes match.
    result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_cycle_length;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("flowType")) {
      FlowType flowType = (FlowType) arguments.get("flowType");
      // The branch depends on FlowType's declared interfaces, not on the value. A null value
      // always takes this branch and stores null under the key. A non-null value of a Serializable
      // but non-Parcelable FlowType goes to putSerializable instead.
      if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
        __outArguments.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
      } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
        __outArguments.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
      } else {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no key, the destination still receives a flowType, defaulting to
      // FlowType.ON_BOARDING.
      __outArguments.putSerializable("flowType", FlowType.ON_BOARDING);
    }
    return __outArguments;
  }

  @Override
  public String toString() {
    return "ActionCycleLength(actionId=" + getActionId() + "){"
        + "flowType=" + getFlowType()
        + "}";
  }
}
