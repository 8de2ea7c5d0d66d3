/*
 * Describes a navigation action with a fixed id that carries one required flowType argument. The
 * constructor refuses null and stores the value in a map. getArguments copies the map entry into a
 * Bundle, picking Parcelable or Serializable storage from FlowType's type. equals first compares
 * whether each side holds the entry and then compares the values. hashCode and toString combine
 * that value with the action id.
 */
package com.pridavo.app.presentation.settings.velvovel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPregnancyIntro implements NavDirections {
   /**
    * Holds arguments by name, and in practice the only entry is "flowType", put there by the
    * constructor.
    */
   public final HashMap arguments = new HashMap();

   public ActionPregnancyIntro(FlowType flowType) {
      if (flowType == null) {
         // Stops a null flowType before it can reach the map, so getFlowType has a value for any
         // instance built here.
         throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("flowType", flowType);
      }
   }

   @NonNull
   public final FlowType getFlowType() {
      return (FlowType)this.arguments.get("flowType");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object != null && this.getClass() == object.getClass()) {
         ActionPregnancyIntro other = (ActionPregnancyIntro)object;
         // Presence is compared before value so that an instance whose map lost the key cannot
         // equal one that still has it.
         if (this.arguments.containsKey("flowType") != other.arguments.containsKey("flowType")) {
            return false;
         }

         if (this.getFlowType() != null ? !this.getFlowType().equals(other.getFlowType()) : other.getFlowType() != null) {
            return false;
         }
         return true;
      }

      return false;
   }

   @Override
   public final int getActionId() {
      return 2131296349;
   }

   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("flowType")) {
         FlowType flowType = (FlowType)this.arguments.get("flowType");
         // A null value takes this branch whatever FlowType implements, because casting null to
         // Parcelable cannot fail.
         if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
            bundle.putParcelable("flowType", (Parcelable)Parcelable.class.cast(flowType));
         } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
            bundle.putSerializable("flowType", (Serializable)Serializable.class.cast(flowType));
         } else {
            // Thrown only when FlowType fits neither storage form, and then every call to
            // getArguments fails.
            throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }

      return bundle;
   }

   /**
    * Example: a flowType hash of 5 gives (31 + 5) * 31 = 1116, plus the action id.
    */
   @Override
   public final int hashCode() {
      // Combines the argument hash with the action id.
      return (31 + (this.getFlowType() != null ? this.getFlowType().hashCode() : 0)) * 31 + 2131296349;
   }

   @Override
   public final String toString() {
      return "ActionPregnancyIntro(actionId=2131296349){flowType=" + this.getFlowType() + "}";
   }
}
