/*
 * Navigation directions from the adjust-period screen to the update-cycle-length screen. The
 * period, cycle and ovulation lengths and a flowType are kept in a raw public map. The class has
 * no constructor or setters, so the map holds only what callers put into it directly. getArguments
 * fills in defaults for missing entries, while the getters, equals, hashCode and toString read the
 * map through unboxing casts.
 */
package com.pridavo.app.presentation.adjustperiod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class AdjustPeriodToUpdateCycleLengthAction implements NavDirections {
  /**
   * The getters cast the three length entries to Integer and flowType to FlowType, so values of
   * other types fail when read.
   */
  public final HashMap arguments = new HashMap();

  public int getPeriodLength() {
    // Unboxing cast: an absent or null entry throws NullPointerException instead of yielding 0.
    return (int) arguments.get("periodLength");
  }

  public int getCycleLength() {
    return (int) arguments.get("cycleLength");
  }

  public int getOvulationLength() {
    return (int) arguments.get("ovulationLength");
  }

  @NonNull
  public FlowType getFlowType() {
    return (FlowType) arguments.get("flowType");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    AdjustPeriodToUpdateCycleLengthAction that = (AdjustPeriodToUpdateCycleLengthAction) object;
    // Each argument is checked for key presence and then value, in declaration order, stopping at
    // the first mismatch.
    if (arguments.containsKey("periodLength") != that.arguments.containsKey("periodLength")) {
      return false;
    }
    if (getPeriodLength() != that.getPeriodLength()) {
      return false;
    }
    if (arguments.containsKey("cycleLength") != that.arguments.containsKey("cycleLength")) {
      return false;
    }
    if (getCycleLength() != that.getCycleLength()) {
      return false;
    }
    if (arguments.containsKey("ovulationLength") != that.arguments.containsKey("ovulationLength")) {
      return false;
    }
    if (getOvulationLength() != that.getOvulationLength()) {
      return false;
    }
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
    // Example: lengths 5, 28 and 14 move result from 1 to 36, then 1144, then 35478; the flowType
    // hash and the action id follow, and int overflow wraps.
    result = 31 * result + getPeriodLength();
    result = 31 * result + getCycleLength();
    result = 31 * result + getOvulationLength();
    result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_adjustPeriodFragment_to_updateCycleLengthFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("periodLength")) {
      int periodLength = (int) arguments.get("periodLength");
      __result.putInt("periodLength", periodLength);
    } else {
      // A missing length becomes 0, so the Bundle has periodLength, cycleLength and
      // ovulationLength even when the map lacks them.
      __result.putInt("periodLength", 0);
    }
    if (arguments.containsKey("cycleLength")) {
      int cycleLength = (int) arguments.get("cycleLength");
      __result.putInt("cycleLength", cycleLength);
    } else {
      __result.putInt("cycleLength", 0);
    }
    if (arguments.containsKey("ovulationLength")) {
      int ovulationLength = (int) arguments.get("ovulationLength");
      __result.putInt("ovulationLength", ovulationLength);
    } else {
      __result.putInt("ovulationLength", 0);
    }
    if (arguments.containsKey("flowType")) {
      FlowType flowType = (FlowType) arguments.get("flowType");
      // FlowType's runtime type decides the put method; a null value takes the Parcelable branch,
      // so the key maps to null.
      if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
        __result.putParcelable("flowType", Parcelable.class.cast(flowType));
      } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
        __result.putSerializable("flowType", Serializable.class.cast(flowType));
      } else {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no flowType entry, the Bundle gets FlowType.SETTINGS, stored as Serializable.
      __result.putSerializable("flowType", FlowType.SETTINGS);
    }
    return __result;
  }

  @Override
  public String toString() {
    // Built from the getters, so it needs all three length entries to be present.
    return "ActionAdjustPeriodFragmentToUpdateCycleLengthFragment(actionId=" + getActionId() + "){"
        + "periodLength=" + getPeriodLength()
        + ", cycleLength=" + getCycleLength()
        + ", ovulationLength=" + getOvulationLength()
        + ", flowType=" + getFlowType()
        + "}";
  }
}
