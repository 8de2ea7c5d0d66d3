/*
 * Restores the last-period screen's navigation arguments from a Bundle. fromBundle stores a
 * "flowType" value in the arguments map and throws when the key is absent, the value is null, or
 * FlowType cannot be stored in a Bundle. The getter, equals, hashCode and toString then read that
 * map.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class PregnancyLastPeriodFragmentArgs implements NavArgs {

   public final HashMap arguments = new HashMap();

   @NonNull
   public static PregnancyLastPeriodFragmentArgs fromBundle(@NonNull Bundle bundle) {
      PregnancyLastPeriodFragmentArgs __result = new PregnancyLastPeriodFragmentArgs();
      // The loader must be set before the value is read, so that FlowType can be unmarshalled with
      // the app's class loader.
      bundle.setClassLoader(PregnancyLastPeriodFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("flowType")) {
         // The class test runs before the value is read; because an enum is Serializable, an enum
         // FlowType passes.
         if (!Parcelable.class.isAssignableFrom(FlowType.class) && !Serializable.class.isAssignableFrom(FlowType.class)) {
            throw new UnsupportedOperationException(
                  FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         FlowType flowType = (FlowType) bundle.get("flowType");
         // A key that is present with a null value is rejected here, while a missing key is
         // rejected in the else branch with a different message.
         if (flowType == null) {
            throw new IllegalArgumentException(
                  "Argument \"flowType\" is marked as non-null but was passed a null value.");
         }
         __result.arguments.put("flowType", flowType);
      } else {
         throw new IllegalArgumentException(
               "Required argument \"flowType\" is missing and does not have an android:defaultValue");
      }
      return __result;
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final FlowType getFlowType() {
      return (FlowType) arguments.get("flowType");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || getClass() != object.getClass()) {
         return false;
      }
      @SuppressWarnings("unchecked")
      PregnancyLastPeriodFragmentArgs that = (PregnancyLastPeriodFragmentArgs) object;
      // With one argument, equality reduces to both maps holding the key and their FlowType values
      // being equal.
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
      int result = 1;
      // With one field the result is 31 plus the FlowType hash, or 31 for null; no action id is
      // included.
      result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "PregnancyLastPeriodFragmentArgs{"
            + "flowType=" + getFlowType()
            + "}";
   }
}
