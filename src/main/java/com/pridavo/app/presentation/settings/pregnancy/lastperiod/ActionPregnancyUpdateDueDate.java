/*
 * Describes the navigation action to the due-date update screen. It carries a required FlowType, a
 * required current date, and a boolean updateDueDateAfterReactivation that the constructor sets to
 * false. Values live in the arguments map, which the getters, equals, hashCode and toString read.
 * getArguments writes them into a fresh Bundle, storing the dates as Serializable and the flag
 * with putBoolean.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ActionPregnancyUpdateDueDate implements NavDirections {

   /**
    * Keys here are the names the receiving screen reads; the constructor puts exactly three
    * entries into the map.
    */
   public final HashMap arguments = new HashMap();

   /**
    * flowType is checked and stored before currentDate, so with both null the exception names
    * flowType.
    */
   public ActionPregnancyUpdateDueDate(@NonNull FlowType flowType, @NonNull Date currentDate) {
      if (flowType == null) {
         throw new IllegalArgumentException(
               "Argument \"flowType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("flowType", flowType);
      if (currentDate == null) {
         throw new IllegalArgumentException(
               "Argument \"currentDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentDate", currentDate);
      // The class has no setter for this flag, so instances built by this constructor carry false;
      // it is still stored so the Bundle passes an explicit value.
      this.arguments.put("updateDueDateAfterReactivation", false);
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final Date getCurrentDate() {
      return (Date) arguments.get("currentDate");
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final FlowType getFlowType() {
      return (FlowType) arguments.get("flowType");
   }

   @SuppressWarnings("unchecked")
   public final boolean isUpdateDueDateAfterReactivation() {
      // Unboxes the stored Boolean; the constructor's entry keeps the key present for instances
      // built here.
      return (Boolean) arguments.get("updateDueDateAfterReactivation");
   }

   @Override
   @SuppressWarnings("unchecked")
   public final boolean equals(Object object) {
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
      // Key presence is checked first, so the primitive comparison below only runs when both maps
      // hold the flag.
      if (arguments.containsKey("updateDueDateAfterReactivation") != that.arguments.containsKey("updateDueDateAfterReactivation")) {
         return false;
      }
      if (isUpdateDueDateAfterReactivation() != that.isUpdateDueDateAfterReactivation()) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // true counts as 1 and false as 0. With a FlowType hash of 1, a date hash of 2, the flag
      // false and an action id of 4, the steps give 32, 994, 30814, then 30814 * 31 + 4 = 955238.
      int result = 1;
      result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
      result = 31 * result + (getCurrentDate() != null ? getCurrentDate().hashCode() : 0);
      result = 31 * result + (isUpdateDueDateAfterReactivation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
   }

   @Override
   public final int getActionId() {
      return R.id.actionPregnancyUpdate_due_date;
   }

   @SuppressWarnings("unchecked")
   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("flowType")) {
         FlowType flowType = (FlowType) arguments.get("flowType");
         if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
            __result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
         } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
            __result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
         } else {
            throw new UnsupportedOperationException(
                  FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
      if (arguments.containsKey("currentDate")) {
         Date currentDate = (Date) arguments.get("currentDate");
         // Date is Serializable, not Parcelable, so a non-null currentDate goes through
         // putSerializable.
         if (Parcelable.class.isAssignableFrom(Date.class) || currentDate == null) {
            __result.putParcelable("currentDate", (Parcelable) Parcelable.class.cast(currentDate));
         } else if (Serializable.class.isAssignableFrom(Date.class)) {
            __result.putSerializable("currentDate", (Serializable) Serializable.class.cast(currentDate));
         } else {
            throw new UnsupportedOperationException(
                  Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
      if (arguments.containsKey("updateDueDateAfterReactivation")) {
         // Unboxed first so the Bundle holds a primitive boolean, which the receiver reads with
         // getBoolean.
         boolean updateDueDateAfterReactivation = (Boolean) arguments.get("updateDueDateAfterReactivation");
         __result.putBoolean("updateDueDateAfterReactivation", updateDueDateAfterReactivation);
      }
      return __result;
   }

   @Override
   public final String toString() {
      // currentDate prints through Date.toString in the default time zone, so the output is for
      // logs rather than parsing.
      return "ActionPregnancyUpdateDueDate(actionId=" + getActionId() + "){"
            + "flowType=" + getFlowType()
            + ", currentDate=" + getCurrentDate()
            + ", updateDueDateAfterReactivation=" + isUpdateDueDateAfterReactivation()
            + "}";
   }
}
