/*
 * Navigation directions from the adjust-ovulation screen to the update-cycle-length screen. The
 * only argument is flowType, held in a raw map. No constructor or setter here fills the map, so
 * flowType is present only if a caller writes the public map directly; otherwise getArguments
 * takes its else branch.
 */
package com.pridavo.app.presentation.adjustovulation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class AdjustOvulationToUpdateCycleLengthAction implements NavDirections {
  /**
   * Key presence matters apart from the value: equals compares containsKey, and getArguments picks
   * its default only when the key is missing.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public FlowType getFlowType() {
    // Returns null both when the key is absent and when it maps to null.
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

    AdjustOvulationToUpdateCycleLengthAction that = (AdjustOvulationToUpdateCycleLengthAction) object;
    // So an absent key and a key mapped to null compare unequal, even though getFlowType returns
    // null for both.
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
    result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_adjustOvulationFragment_to_updateCycleLengthFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("flowType")) {
      FlowType flowType = (FlowType) arguments.get("flowType");
      // The branch depends on FlowType's runtime type; a null value takes the Parcelable path and
      // stores null under the key.
      if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
        __result.putParcelable("flowType", Parcelable.class.cast(flowType));
      } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
        __result.putSerializable("flowType", Serializable.class.cast(flowType));
      } else {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No flow type given: fall back to the settings flow
      __result.putSerializable("flowType", FlowType.SETTINGS);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ActionAdjustOvulationFragmentToUpdateCycleLengthFragment(actionId=" + getActionId() + "){"
        + "flowType=" + getFlowType()
        + "}";
  }
}
