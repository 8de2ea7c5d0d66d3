/*
 * Holds the partner code screen's one navigation argument, flowType, stored in a map under that
 * key. fromBundle reads the argument from a Bundle, checks its type and its null value, and falls
 * back to FlowType.SETTINGS when the key is absent; getFlowType() reads it back. equals, hashCode
 * and toString all derive from that single entry.
 */
package com.pridavo.app.presentation.settings.partner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class PartnerCodeFragmentArgs implements NavArgs {
   /**
    * fromBundle always puts a flowType entry here. An instance built with the plain constructor
    * starts empty, and getFlowType() then returns null.
    */
   public final HashMap arguments = new HashMap();

   @NonNull
   public static PartnerCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
      PartnerCodeFragmentArgs args = new PartnerCodeFragmentArgs();
      // Lets the bundle find FlowType's class when it unmarshals the stored value.
      bundle.setClassLoader(PartnerCodeFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("flowType")) {
         FlowType flowType;
         // FlowType's class must be Parcelable or Serializable, or UnsupportedOperationException
         // is thrown. A key present with a null value throws IllegalArgumentException.
         if (Parcelable.class.isAssignableFrom(FlowType.class) || Serializable.class.isAssignableFrom(FlowType.class)) {
            flowType = (FlowType)bundle.get("flowType");
            if (flowType == null) {
               throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
            }
         } else {
            StringBuilder message = new StringBuilder();
            message.append(FlowType.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         args.arguments.put("flowType", flowType);
      } else {
         // An absent key means the default flow, FlowType.SETTINGS.
         args.arguments.put("flowType", FlowType.SETTINGS);
      }

      return args;
   }

   @NonNull
   public final FlowType getFlowType() {
      return (FlowType)this.arguments.get("flowType");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PartnerCodeFragmentArgs.class == other.getClass()) {
         PartnerCodeFragmentArgs that = (PartnerCodeFragmentArgs)other;
         // Instances differ when only one holds the key; otherwise their flow types are compared,
         // with null equal only to null.
         if (this.arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
            return false;
         } else if (this.getFlowType() == null) {
            if (that.getFlowType() != null) {
               return false;
            }
         } else if (!this.getFlowType().equals(that.getFlowType())) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For example, a null flow type gives 31 + 0 = 31; any other flow type gives 31 plus its
      // hashCode.
      int result = 1 * 31;
      int flowTypeHash;
      if (this.getFlowType() != null) {
         flowTypeHash = this.getFlowType().hashCode();
      } else {
         flowTypeHash = 0;
      }

      return result + flowTypeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PartnerCodeFragmentArgs{flowType=");
      builder.append(this.getFlowType());
      builder.append("}");
      return builder.toString();
   }
}
