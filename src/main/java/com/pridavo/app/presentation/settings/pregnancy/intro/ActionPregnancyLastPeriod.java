/*
 * Describes a navigation action that carries one required FlowType argument. The constructor
 * rejects null and stores the value in the arguments map under "flowType". getFlowType, equals,
 * hashCode and toString read that entry back. getArguments packs it into a new Bundle for the
 * navigation library, choosing Parcelable or Serializable storage by the FlowType class.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPregnancyLastPeriod implements NavDirections {

   /**
    * Holds each argument under its name; the "flowType" key must match the key the receiving
    * screen reads from the Bundle.
    */
   public final HashMap arguments = new HashMap();

   public ActionPregnancyLastPeriod(@NonNull FlowType flowType) {
      if (flowType == null) {
         throw new IllegalArgumentException(
               "Argument \"flowType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("flowType", flowType);
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final FlowType getFlowType() {
      return (FlowType) arguments.get("flowType");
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
      ActionPregnancyLastPeriod that = (ActionPregnancyLastPeriod) object;
      // A missing key on one side and a present key on the other counts as unequal even before
      // values are compared.
      if (arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
         return false;
      }
      if (getFlowType() != null ? !getFlowType().equals(that.getFlowType()) : that.getFlowType() != null) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Equals 31 * (31 * 1 + h) + actionId; for example a FlowType hash of 5 and an action id of
      // 100 give (31 + 5) * 31 + 100 = 1216.
      return (31 + (getFlowType() != null ? getFlowType().hashCode() : 0)) * 31 + getActionId();
   }

   @Override
   public final int getActionId() {
      return R.id.actionPregnancyLastPeriod;
   }

   @SuppressWarnings("unchecked")
   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("flowType")) {
         FlowType flowType = (FlowType) arguments.get("flowType");
         // The test is on the declared class, so the same branch is taken on every call; a null
         // value falls into the first branch and is stored as a null Parcelable entry.
         if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
            __result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
         } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
            __result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
         } else {
            throw new UnsupportedOperationException(
                  FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
      return __result;
   }

   @Override
   public final String toString() {
      return "ActionPregnancyLastPeriod(actionId=" + getActionId() + "){"
            + "flowType=" + getFlowType()
            + "}";
   }
}
