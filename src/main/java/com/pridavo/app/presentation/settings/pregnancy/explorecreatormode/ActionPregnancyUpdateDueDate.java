/*
 * Describes a navigation action with three arguments: a FlowType, a current date and the boolean
 * updateDueDateAfterReactivation. The constructor takes the first two and rejects null for each.
 * It seeds the boolean as false, and in the shown code it changes only through direct writes to
 * the public map. getArguments writes the first two as a Parcelable or a Serializable and the flag
 * with putBoolean. equals and hashCode cover all three values.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ActionPregnancyUpdateDueDate implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionPregnancyUpdateDueDate(FlowType flowType,
      Date currentDate) {
    if (flowType == null) {
      throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("flowType", flowType);
    if (currentDate == null) {
      throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("currentDate", currentDate);
    // The flag is stored boxed. If this entry were missing, the unboxing in
    // getUpdateDueDateAfterReactivation would throw NullPointerException.
    this.arguments.put("updateDueDateAfterReactivation", false);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getCurrentDate() {
    return (Date) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FlowType getFlowType() {
    return (FlowType) arguments.get("flowType");
  }

  @SuppressWarnings("unchecked")
  public boolean getUpdateDueDateAfterReactivation() {
    // The cast unboxes a Boolean, so a null or absent entry throws instead of reading as false.
    return (boolean) arguments.get("updateDueDateAfterReactivation");
  }

  @Override
  public int getActionId() {
    // The same constant comes back for every instance, and it is the last term in hashCode.
    return 2131296352;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("flowType")) {
      FlowType flowType = (FlowType) arguments.get("flowType");
      if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
        __result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
      } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
        __result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
      } else {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("currentDate")) {
      Date currentDate = (Date) arguments.get("currentDate");
      // java.util.Date is Serializable and not Parcelable, so a stored date goes through
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(Date.class) || currentDate == null) {
        __result.putParcelable("currentDate", (Parcelable) Parcelable.class.cast(currentDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("currentDate", (Serializable) Serializable.class.cast(currentDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("updateDueDateAfterReactivation")) {
      // A primitive has no null branch, and putBoolean needs no Parcelable or Serializable choice.
      boolean updateDueDateAfterReactivation = (boolean) arguments.get("updateDueDateAfterReactivation");
      __result.putBoolean("updateDueDateAfterReactivation", updateDueDateAfterReactivation);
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
    ActionPregnancyUpdateDueDate that = (ActionPregnancyUpdateDueDate) object;
    if (arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
      return false;
    }
    if (getFlowType() != null ? !getFlowType().equals(that.getFlowType()) : that.getFlowType() != null) {
      return false;
    }
    if (arguments.containsKey("currentDate") != that.arguments.containsKey("currentDate")) {
      return false;
    }
    if (getCurrentDate() != null ? !getCurrentDate().equals(that.getCurrentDate()) : that.getCurrentDate() != null) {
      return false;
    }
    if (arguments.containsKey("updateDueDateAfterReactivation") != that.arguments.containsKey("updateDueDateAfterReactivation")) {
      return false;
    }
    // The primitive values are compared directly, after the key presence check above has already
    // matched.
    if (getUpdateDueDateAfterReactivation() != that.getUpdateDueDateAfterReactivation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a flowType hash of 5, a date hash of 7 and the flag false, the steps
    // give 36, then 1123, then 34813, then 34813 * 31 + the action id. The int arithmetic wraps
    // silently on overflow.
    int result = 1;
    result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    result = 31 * result + (getUpdateDueDateAfterReactivation() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The output includes the action id and all three values.
    return "ActionPregnancyUpdateDueDate(actionId=" + getActionId() + "){"
        + "flowType=" + getFlowType()
        + ", currentDate=" + getCurrentDate()
        + ", updateDueDateAfterReactivation=" + getUpdateDueDateAfterReactivation()
        + "}";
  }
}
