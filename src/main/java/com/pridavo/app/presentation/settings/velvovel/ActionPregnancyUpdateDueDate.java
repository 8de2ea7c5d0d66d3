/*
 * Describes a navigation action with a fixed id that carries three arguments: a required flowType,
 * a required currentDate and a boolean updateDueDateAfterReactivation, which the constructor
 * always sets to true. The constructor stores the values in a map. getArguments copies each entry
 * that is present into a Bundle, choosing Parcelable, Serializable or boolean storage per type.
 * equals, hashCode and toString take the entries in the same order: flowType, then currentDate,
 * then the flag.
 */
package com.pridavo.app.presentation.settings.velvovel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ActionPregnancyUpdateDueDate implements NavDirections {
   /**
    * Holds all three arguments by name, and each getter casts its entry back to the expected type.
    */
   public final HashMap arguments = new HashMap();

   public ActionPregnancyUpdateDueDate(FlowType flowType, Date currentDate) {
      if (flowType == null) {
         throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
      } else {
         // flowType is stored before currentDate is checked, but a null currentDate still throws
         // out of the constructor, so callers never receive a half-filled instance.
         this.arguments.put("flowType", flowType);
         if (currentDate == null) {
            throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("currentDate", currentDate);
            // No constructor parameter controls this flag, so an instance built here always
            // reports true.
            this.arguments.put("updateDueDateAfterReactivation", true);
         }
      }
   }

   @NonNull
   public final Date getCurrentDate() {
      return (Date)this.arguments.get("currentDate");
   }

   @NonNull
   public final FlowType getFlowType() {
      return (FlowType)this.arguments.get("flowType");
   }

   public final boolean getUpdateDueDateAfterReactivation() {
      // Unboxes the stored Boolean; the constructor always puts one, so the entry exists for
      // instances built through it.
      return (Boolean)this.arguments.get("updateDueDateAfterReactivation");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && this.getClass() == object.getClass()) {
         ActionPregnancyUpdateDueDate other = (ActionPregnancyUpdateDueDate)object;
         if (this.arguments.containsKey("flowType") != other.arguments.containsKey("flowType")) {
            return false;
         }

         if (this.getFlowType() != null ? !this.getFlowType().equals(other.getFlowType()) : other.getFlowType() != null) {
            return false;
         }

         // Each argument is compared first by presence and then by value, so an instance missing
         // currentDate never equals one that has it.
         if (this.arguments.containsKey("currentDate") != other.arguments.containsKey("currentDate")) {
            return false;
         }

         if (this.getCurrentDate() != null ? !this.getCurrentDate().equals(other.getCurrentDate()) : other.getCurrentDate() != null) {
            return false;
         }

         if (this.arguments.containsKey("updateDueDateAfterReactivation") != other.arguments.containsKey("updateDueDateAfterReactivation")) {
            return false;
         }

         // The flag is compared last and as a primitive, after both object arguments have matched.
         return this.getUpdateDueDateAfterReactivation() == other.getUpdateDueDateAfterReactivation();
      }

      return false;
   }

   @Override
   public final int getActionId() {
      return 2131296352;
   }

   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      Date currentDate;
      // Each argument is written only if its key is present, so the Bundle mirrors the map's
      // contents.
      if (this.arguments.containsKey("flowType")) {
         FlowType flowType = (FlowType)this.arguments.get("flowType");
         if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
            bundle.putParcelable("flowType", (Parcelable)Parcelable.class.cast(flowType));
         } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
            bundle.putSerializable("flowType", (Serializable)Serializable.class.cast(flowType));
         } else {
            throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }

      if (this.arguments.containsKey("currentDate")) {
         currentDate = (Date)this.arguments.get("currentDate");
         // java.util.Date implements Serializable but not Parcelable, so a non-null date goes to
         // putSerializable in the next branch.
         if (Parcelable.class.isAssignableFrom(Date.class) || currentDate == null) {
            bundle.putParcelable("currentDate", (Parcelable)Parcelable.class.cast(currentDate));
         } else if (Serializable.class.isAssignableFrom(Date.class)) {
            bundle.putSerializable("currentDate", (Serializable)Serializable.class.cast(currentDate));
         } else {
            throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }

      // The flag is stored as a primitive boolean through putBoolean, with no Parcelable or
      // Serializable check.
      if (this.arguments.containsKey("updateDueDateAfterReactivation")) {
         bundle.putBoolean("updateDueDateAfterReactivation", (Boolean)this.arguments.get("updateDueDateAfterReactivation"));
      }

      return bundle;
   }

   /**
    * Example with a flowType hash of 2, a currentDate hash of 3 and the flag true: (2 + 31) * 31 =
    * 1023, plus 3 is 1026, times 31 is 31806, then (1 + 31806) * 31 = 986017, plus the action id,
    * with int overflow wrapping.
    */
   @Override
   public final int hashCode() {
      int result = (((this.getFlowType() != null ? this.getFlowType().hashCode() : 0) + 31) * 31
              + (this.getCurrentDate() != null ? this.getCurrentDate().hashCode() : 0)) * 31;
      return ((this.getUpdateDueDateAfterReactivation() ? 1 : 0) + result) * 31 + 2131296352;
   }

   @Override
   public final String toString() {
      return "ActionPregnancyUpdateDueDate(actionId=2131296352){flowType=" + this.getFlowType() + ", currentDate=" + this.getCurrentDate() + ", updateDueDateAfterReactivation=" + this.getUpdateDueDateAfterReactivation() + "}";
   }
}
