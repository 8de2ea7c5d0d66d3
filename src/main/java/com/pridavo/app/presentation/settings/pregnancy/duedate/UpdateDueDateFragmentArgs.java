/*
 * Reads and holds three navigation arguments: a flow type, a current date, and a flag for updating
 * the due date after reactivation. fromBundle checks each key in turn, rejects a missing key or a
 * null object value, and copies the values into a map that the getters read back. equals, hashCode
 * and toString are derived from those three values.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class UpdateDueDateFragmentArgs implements NavArgs {
  /**
   * Holds the values copied by fromBundle under the same keys as the Bundle. The getters cast
   * straight from it.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static UpdateDueDateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpdateDueDateFragmentArgs __result = new UpdateDueDateFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the stored FlowType and Date objects when
    // bundle.get reads them.
    bundle.setClassLoader(UpdateDueDateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("flowType")) {
      // Throws UnsupportedOperationException before reading when FlowType is neither Parcelable
      // nor Serializable.
      if (!Parcelable.class.isAssignableFrom(FlowType.class) && !Serializable.class.isAssignableFrom(FlowType.class)) {
        throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FlowType flowType = (FlowType) bundle.get("flowType");
      if (flowType == null) {
        throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("flowType", flowType);
    } else {
      // Arguments are checked in the order flowType, currentDate, updateDueDateAfterReactivation,
      // so the first missing or null one is the one reported.
      throw new IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentDate")) {
      if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Date currentDate = (Date) bundle.get("currentDate");
      if (currentDate == null) {
        throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentDate", currentDate);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("updateDueDateAfterReactivation")) {
      // A primitive boolean has no null case, so only the key's presence is checked before reading
      // it.
      boolean updateDueDateAfterReactivation = bundle.getBoolean("updateDueDateAfterReactivation");
      __result.arguments.put("updateDueDateAfterReactivation", updateDueDateAfterReactivation);
    } else {
      throw new IllegalArgumentException("Required argument \"updateDueDateAfterReactivation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public FlowType getFlowType() {
    return (FlowType) arguments.get("flowType");
  }

  @NonNull
  public Date getCurrentDate() {
    return (Date) arguments.get("currentDate");
  }

  @SuppressWarnings("unchecked")
  public boolean getUpdateDueDateAfterReactivation() {
    // Unboxes the Boolean that fromBundle stored under this key.
    return (boolean) arguments.get("updateDueDateAfterReactivation");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UpdateDueDateFragmentArgs that = (UpdateDueDateFragmentArgs) object;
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
    // Presence is compared before value, as for the other two arguments.
    if (arguments.containsKey("updateDueDateAfterReactivation") != that.arguments.containsKey("updateDueDateAfterReactivation")) {
      return false;
    }
    if (getUpdateDueDateAfterReactivation() != that.getUpdateDueDateAfterReactivation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
    result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
    // Adds 1 when true and 0 when false, so two args that differ only in this flag have hashes
    // exactly 1 apart.
    result = 31 * result + (getUpdateDueDateAfterReactivation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UpdateDueDateFragmentArgs{" +
        "flowType=" + getFlowType() +
        ", currentDate=" + getCurrentDate() +
        ", updateDueDateAfterReactivation=" + getUpdateDueDateAfterReactivation() +
        "}";
  }
}
