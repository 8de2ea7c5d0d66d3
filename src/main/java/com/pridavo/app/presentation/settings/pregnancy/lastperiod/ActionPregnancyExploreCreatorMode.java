/*
 * Describes the navigation action to the explore-creator-mode screen, carrying a FlowType, a
 * last-period date and a due date, all required. The constructor checks and stores each value in
 * the arguments map under its parameter name. The getters, equals, hashCode and toString read that
 * map. getArguments copies the map into a fresh Bundle for the navigation library under the same
 * key names.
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

public final class ActionPregnancyExploreCreatorMode implements NavDirections {

   /**
    * getArguments builds a new Bundle from these entries on each call, so edits to a returned
    * Bundle do not reach this map.
    */
   public final HashMap arguments = new HashMap();

   /**
    * Checks run in the order flowType, lastPeriodDate, dueDate, not parameter order, so when
    * several are null the exception names flowType first.
    */
   public ActionPregnancyExploreCreatorMode(@NonNull Date lastPeriodDate, @NonNull Date dueDate,
         @NonNull FlowType flowType) {
      if (flowType == null) {
         throw new IllegalArgumentException(
               "Argument \"flowType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("flowType", flowType);
      if (lastPeriodDate == null) {
         throw new IllegalArgumentException(
               "Argument \"lastPeriodDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastPeriodDate", lastPeriodDate);
      if (dueDate == null) {
         throw new IllegalArgumentException(
               "Argument \"dueDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dueDate", dueDate);
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final Date getDueDate() {
      return (Date) arguments.get("dueDate");
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final FlowType getFlowType() {
      return (FlowType) arguments.get("flowType");
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final Date getLastPeriodDate() {
      return (Date) arguments.get("lastPeriodDate");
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
      ActionPregnancyExploreCreatorMode that = (ActionPregnancyExploreCreatorMode) object;
      // Each field is compared first by key presence and then by value; Date.equals compares
      // millisecond times, so two Date objects for the same instant are equal.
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
   public final int hashCode() {
      // Folds flowType, lastPeriodDate and dueDate in that order and then the action id, with int
      // overflow wrapping silently. With hashes 1, 2 and 3 and id 4 the steps give 32, 994, then
      // (31 * 994 + 3) * 31 + 4 = 955331.
      int result = 1;
      result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
      result = 31 * result + (getLastPeriodDate() != null ? getLastPeriodDate().hashCode() : 0);
      return (31 * result + (getDueDate() != null ? getDueDate().hashCode() : 0)) * 31 + getActionId();
   }

   @Override
   public final int getActionId() {
      return R.id.actionPregnancyExploreCreatorMode;
   }

   @SuppressWarnings("unchecked")
   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("flowType")) {
         FlowType flowType = (FlowType) arguments.get("flowType");
         // FlowType's branch depends on its declared class; a null value would be written as a
         // null Parcelable entry.
         if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
            __result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
         } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
            __result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
         } else {
            throw new UnsupportedOperationException(
                  FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
      if (arguments.containsKey("lastPeriodDate")) {
         Date lastPeriodDate = (Date) arguments.get("lastPeriodDate");
         // java.util.Date is Serializable but not Parcelable, so a non-null date is written with
         // putSerializable and must be read back as a Serializable under the same key.
         if (Parcelable.class.isAssignableFrom(Date.class) || lastPeriodDate == null) {
            __result.putParcelable("lastPeriodDate", (Parcelable) Parcelable.class.cast(lastPeriodDate));
         } else if (Serializable.class.isAssignableFrom(Date.class)) {
            __result.putSerializable("lastPeriodDate", (Serializable) Serializable.class.cast(lastPeriodDate));
         } else {
            throw new UnsupportedOperationException(
                  Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
      // Follows the same storage rule as lastPeriodDate, so the due date also lands in the Bundle
      // as a Serializable.
      if (arguments.containsKey("dueDate")) {
         Date dueDate = (Date) arguments.get("dueDate");
         if (Parcelable.class.isAssignableFrom(Date.class) || dueDate == null) {
            __result.putParcelable("dueDate", (Parcelable) Parcelable.class.cast(dueDate));
         } else if (Serializable.class.isAssignableFrom(Date.class)) {
            __result.putSerializable("dueDate", (Serializable) Serializable.class.cast(dueDate));
         } else {
            throw new UnsupportedOperationException(
                  Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
      return __result;
   }

   @Override
   public final String toString() {
      // Dates print through Date.toString, which uses the default time zone, so the text differs
      // between devices and is meant for logs.
      return "ActionPregnancyExploreCreatorMode(actionId=" + getActionId() + "){"
            + "flowType=" + getFlowType()
            + ", lastPeriodDate=" + getLastPeriodDate()
            + ", dueDate=" + getDueDate()
            + "}";
   }
}
