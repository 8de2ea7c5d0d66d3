/*
 * Navigation action that carries a flow type, a last period date and a due date to the destination
 * of R.id.action_pregnancyExploreCreatorMode. The constructor rejects any null argument and stores
 * all three in a map keyed by argument name. getArguments turns that map into a Bundle for the
 * navigation library. equals, hashCode and toString are built from the same three values, and
 * hashCode and toString also use the action id.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class PregnancyExploreCreatorModeAction implements NavDirections {
  /**
   * Keyed by argument name. The same strings become the Bundle keys in getArguments.
   */
  public final HashMap arguments = new HashMap();

  public PregnancyExploreCreatorModeAction(@NonNull Date lastPeriodDate, @NonNull Date dueDate,
      @NonNull FlowType flowType) {
    // Each null check runs before the later puts, so a null argument throws
    // IllegalArgumentException and no action object is returned.
    if (flowType == null) {
      throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("flowType", flowType);
    if (lastPeriodDate == null) {
      throw new IllegalArgumentException("Argument \"lastPeriodDate\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("lastPeriodDate", lastPeriodDate);
    if (dueDate == null) {
      throw new IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("dueDate", dueDate);
  }

  @NonNull
  public FlowType getFlowType() {
    return (FlowType) arguments.get("flowType");
  }

  @NonNull
  public Date getLastPeriodDate() {
    return (Date) arguments.get("lastPeriodDate");
  }

  @NonNull
  public Date getDueDate() {
    return (Date) arguments.get("dueDate");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PregnancyExploreCreatorModeAction that = (PregnancyExploreCreatorModeAction) object;
    // Key presence is compared before values, so two actions differ if one holds an argument the
    // other lacks. After the constructor, all three keys are present.
    if (arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
      return false;
    }
    if (getFlowType() != null ? !getFlowType().equals(that.getFlowType()) : that.getFlowType() != null) {
      return false;
    }
    if (arguments.containsKey("lastPeriodDate") != that.arguments.containsKey("lastPeriodDate")) {
      return false;
    }
    if (getLastPeriodDate() != null ? !getLastPeriodDate().equals(that.getLastPeriodDate()) : that.getLastPeriodDate() != null) {
      return false;
    }
    if (arguments.containsKey("dueDate") != that.arguments.containsKey("dueDate")) {
      return false;
    }
    if (getDueDate() != null ? !getDueDate().equals(that.getDueDate()) : that.getDueDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
    result = 31 * result + (getLastPeriodDate() != null ? getLastPeriodDate().hashCode() : 0);
    result = 31 * result + (getDueDate() != null ? getDueDate().hashCode() : 0);
    // The action id is mixed into the hash but not compared in equals. It is a constant, so equal
    // actions still share a hash.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_pregnancyExploreCreatorMode;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("flowType")) {
      FlowType flowType = (FlowType) arguments.get("flowType");
      // FlowType is tried as Parcelable first, then Serializable. A null value also takes the
      // putParcelable branch, though the constructor never stores one.
      if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
        __result.putParcelable("flowType", Parcelable.class.cast(flowType));
      } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
        __result.putSerializable("flowType", Serializable.class.cast(flowType));
      } else {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("lastPeriodDate")) {
      Date lastPeriodDate = (Date) arguments.get("lastPeriodDate");
      // java.util.Date implements Serializable but not Parcelable, so a non-null date always takes
      // the putSerializable branch below.
      if (Parcelable.class.isAssignableFrom(Date.class) || lastPeriodDate == null) {
        __result.putParcelable("lastPeriodDate", Parcelable.class.cast(lastPeriodDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("lastPeriodDate", Serializable.class.cast(lastPeriodDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("dueDate")) {
      Date dueDate = (Date) arguments.get("dueDate");
      if (Parcelable.class.isAssignableFrom(Date.class) || dueDate == null) {
        __result.putParcelable("dueDate", Parcelable.class.cast(dueDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("dueDate", Serializable.class.cast(dueDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Prints the action name and id, then each argument's toString in constructor order.
    return "ActionPregnancyExploreCreatorMode(actionId=" + getActionId() + "){" +
        "flowType=" + getFlowType() +
        ", lastPeriodDate=" + getLastPeriodDate() +
        ", dueDate=" + getDueDate() +
        "}";
  }
}
