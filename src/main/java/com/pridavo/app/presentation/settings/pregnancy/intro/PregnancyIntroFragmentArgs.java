/*
 * Rebuilds the intro screen's navigation arguments from a Bundle. fromBundle fills the arguments
 * map and throws unless a non-null "flowType" entry is present. getFlowType, equals, hashCode and
 * toString then read the stored value.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class PregnancyIntroFragmentArgs implements NavArgs {

   public final HashMap arguments = new HashMap();

   @NonNull
   public static PregnancyIntroFragmentArgs fromBundle(@NonNull Bundle bundle) {
      PregnancyIntroFragmentArgs __result = new PregnancyIntroFragmentArgs();
      // Set before any read so the bundle unmarshals app classes such as FlowType with this
      // class's loader.
      bundle.setClassLoader(PregnancyIntroFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("flowType")) {
         // Checked on the declared type before the value is read; enums are Serializable, so an
         // enum FlowType passes this test.
         if (!Parcelable.class.isAssignableFrom(FlowType.class) && !Serializable.class.isAssignableFrom(FlowType.class)) {
            throw new UnsupportedOperationException(
                  FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         FlowType flowType = (FlowType) bundle.get("flowType");
         // A present key holding null and an absent key both throw IllegalArgumentException, but
         // with different messages, so the text shows which case occurred.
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
      PregnancyIntroFragmentArgs that = (PregnancyIntroFragmentArgs) object;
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
      // With one field the result is 31 plus the FlowType hash, or exactly 31 when it is null;
      // unlike the action classes, no action id is mixed in.
      result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "PregnancyIntroFragmentArgs{"
            + "flowType=" + getFlowType()
            + "}";
   }
}
