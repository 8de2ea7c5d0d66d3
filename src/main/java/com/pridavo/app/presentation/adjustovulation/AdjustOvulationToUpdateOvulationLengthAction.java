/*
 * Navigation directions from the adjust-ovulation screen to the update-ovulation-length screen,
 * carrying the period, cycle and ovulation lengths. The constructor stores the three ints as boxed
 * values in a raw map. The getters unbox them, getArguments copies each present key into a Bundle,
 * and equals, hashCode and toString are built on the getters.
 */
package com.pridavo.app.presentation.adjustovulation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;

import java.util.HashMap;

public final class AdjustOvulationToUpdateOvulationLengthAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * All three keys are set here, so the containsKey checks elsewhere differ only if the public map
   * is edited afterwards.
   */
  public AdjustOvulationToUpdateOvulationLengthAction(int periodLength, int cycleLength,
      int ovulationLength) {
    this.arguments.put("periodLength", periodLength);
    this.arguments.put("cycleLength", cycleLength);
    this.arguments.put("ovulationLength", ovulationLength);
  }

  public int getPeriodLength() {
    // Casting to int unboxes an Integer: a removed or null entry throws NullPointerException, and
    // a non-Integer entry throws ClassCastException.
    return (int) arguments.get("periodLength");
  }

  public int getCycleLength() {
    return (int) arguments.get("cycleLength");
  }

  public int getOvulationLength() {
    return (int) arguments.get("ovulationLength");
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

    AdjustOvulationToUpdateOvulationLengthAction that = (AdjustOvulationToUpdateOvulationLengthAction) object;
    // Each argument is compared in declaration order, presence first and then value, returning
    // false at the first mismatch.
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

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: lengths 5, 28 and 14 take result from 1 to 36, then 1144, then 35478, and then to
    // 31 × 35478 plus the action id; int overflow simply wraps.
    result = 31 * result + getPeriodLength();
    result = 31 * result + getCycleLength();
    result = 31 * result + getOvulationLength();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_adjustOvulationFragment_to_updateOvulationLengthFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A missing key is left out of the Bundle; no default value is written.
    if (arguments.containsKey("periodLength")) {
      int periodLength = (int) arguments.get("periodLength");
      __result.putInt("periodLength", periodLength);
    }
    if (arguments.containsKey("cycleLength")) {
      int cycleLength = (int) arguments.get("cycleLength");
      __result.putInt("cycleLength", cycleLength);
    }
    if (arguments.containsKey("ovulationLength")) {
      int ovulationLength = (int) arguments.get("ovulationLength");
      __result.putInt("ovulationLength", ovulationLength);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ActionAdjustOvulationFragmentToUpdateOvulationLengthFragment(actionId=" + getActionId() + "){"
        + "periodLength=" + getPeriodLength()
        + ", cycleLength=" + getCycleLength()
        + ", ovulationLength=" + getOvulationLength()
        + "}";
  }
}
