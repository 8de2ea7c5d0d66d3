/*
 * Rebuilds the explore creator mode screen's three required arguments, flowType, lastPeriodDate
 * and dueDate, from a navigation Bundle. fromBundle checks them in that fixed order and throws
 * IllegalArgumentException at the first one that is missing or null, so it never returns a partly
 * filled instance. Accepted values go into a raw HashMap that the getters cast from. equals and
 * hashCode compare those three values only.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ExploreCreatorModeFragmentArgs implements androidx.navigation.NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExploreCreatorModeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExploreCreatorModeFragmentArgs __result = new ExploreCreatorModeFragmentArgs();
    // The bundle needs this class's loader to unparcel app-defined types such as FlowType.
    bundle.setClassLoader(ExploreCreatorModeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("flowType")) {
      // This tests FlowType's declared class. If FlowType implements neither interface, every call
      // with this key present throws.
      if (!Parcelable.class.isAssignableFrom(FlowType.class) && !Serializable.class.isAssignableFrom(FlowType.class)) {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key fails at this cast with ClassCastException.
      FlowType flowType = (FlowType) bundle.get("flowType");
      if (flowType == null) {
        throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("flowType", flowType);
    } else {
      throw new IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lastPeriodDate")) {
      // Date is Serializable, so this check never throws for lastPeriodDate or for dueDate below.
      if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Date lastPeriodDate = (Date) bundle.get("lastPeriodDate");
      if (lastPeriodDate == null) {
        throw new IllegalArgumentException("Argument \"lastPeriodDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lastPeriodDate", lastPeriodDate);
    } else {
      // Example: a bundle with flowType and dueDate but no lastPeriodDate throws here, and dueDate
      // is never read.
      throw new IllegalArgumentException("Required argument \"lastPeriodDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dueDate")) {
      if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Date dueDate = (Date) bundle.get("dueDate");
      if (dueDate == null) {
        throw new IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dueDate", dueDate);
    } else {
      // A missing dueDate is reported only after both earlier keys have passed.
      throw new IllegalArgumentException("Required argument \"dueDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getDueDate() {
    return (Date) arguments.get("dueDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FlowType getFlowType() {
    return (FlowType) arguments.get("flowType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getLastPeriodDate() {
    return (Date) arguments.get("lastPeriodDate");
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
    ExploreCreatorModeFragmentArgs that = (ExploreCreatorModeFragmentArgs) object;
    // Key presence is compared before each value, because get returns null for an absent key as
    // well as for a stored null.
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
    // Worked example: with hashes 5, 7 and 11 in field order, the steps give 36, then 1123, then
    // 1123 * 31 + 11 = 34824.
    int result = 1;
    result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
    result = 31 * result + (getLastPeriodDate() != null ? getLastPeriodDate().hashCode() : 0);
    result = 31 * result + (getDueDate() != null ? getDueDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output lists the three values through their own toString.
    return "ExploreCreatorModeFragmentArgs{"
        + "flowType=" + getFlowType()
        + ", lastPeriodDate=" + getLastPeriodDate()
        + ", dueDate=" + getDueDate()
        + "}";
  }
}
