/*
 * Rebuilds the destination's arguments from a navigation Bundle. fromBundle fills the map: a
 * missing "flowType" key falls back to FlowType.ON_BOARDING, while a key that holds null is
 * rejected. As a result, an instance made by fromBundle always holds a flowType. equals, hashCode
 * and toString use that one entry.
 */
package com.pridavo.app.presentation.settings.velvovel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class VelvoVelFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   @NonNull
   public static VelvoVelFragmentArgs fromBundle(@NonNull Bundle bundle) {
      VelvoVelFragmentArgs args = new VelvoVelFragmentArgs();
      // Sets the class loader so the Bundle can rebuild app types such as FlowType when it
      // unparcels.
      bundle.setClassLoader(VelvoVelFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("flowType")) {
         // The type check runs before the value is read, so a FlowType that fits neither storage
         // form fails with a clear message rather than a bad cast.
         if (!Parcelable.class.isAssignableFrom(FlowType.class) && !Serializable.class.isAssignableFrom(FlowType.class)) {
            throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         FlowType flowType = (FlowType)bundle.get("flowType");
         if (flowType == null) {
            // Only a key that is present but holds null lands here; a missing key takes the
            // default branch instead.
            throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("flowType", flowType);
      } else {
         args.arguments.put("flowType", FlowType.ON_BOARDING);
      }

      return args;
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
         VelvoVelFragmentArgs other = (VelvoVelFragmentArgs)object;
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
   public final int hashCode() {
      // Unlike the action classes, no action id is mixed in, so a flowType hash h gives simply 31
      // + h.
      return 31 + (this.getFlowType() != null ? this.getFlowType().hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "VelvoVelFragmentArgs{flowType=" + this.getFlowType() + "}";
   }
}
