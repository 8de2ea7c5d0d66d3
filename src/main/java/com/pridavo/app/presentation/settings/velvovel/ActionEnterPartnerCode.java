/*
 * Describes a navigation action with a fixed id whose only argument, flowType, is optional. No
 * constructor here fills the map, so a new instance starts with no entries. getArguments turns
 * whatever the map holds into a Bundle, and when flowType is absent it writes
 * FlowType.ON_BOARDING, so the destination always receives a value. equals, hashCode and toString
 * read the same map entry.
 */
package com.pridavo.app.presentation.settings.velvovel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionEnterPartnerCode implements NavDirections {
   /**
    * Stays empty unless other code adds a "flowType" entry through this public field.
    */
   public final HashMap arguments = new HashMap();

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
         ActionEnterPartnerCode other = (ActionEnterPartnerCode)object;
         // Two instances that both lack the entry pass this presence check and then match in the
         // value test below.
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
      return 2131296329;
   }

   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("flowType")) {
         FlowType flowType = (FlowType)this.arguments.get("flowType");
         // A type that is Parcelable is stored as a Parcelable, and otherwise a Serializable type
         // falls to putSerializable.
         if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
            bundle.putParcelable("flowType", (Parcelable)Parcelable.class.cast(flowType));
         } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
            bundle.putSerializable("flowType", (Serializable)Serializable.class.cast(flowType));
         } else {
            throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         // The default applies only when the map has no entry, and it is always stored through
         // putSerializable.
         bundle.putSerializable("flowType", FlowType.ON_BOARDING);
      }

      return bundle;
   }

   /**
    * With flowType hash h the result is (31 + h) * 31 plus this action's id, and an absent entry
    * counts as h = 0.
    */
   @Override
   public final int hashCode() {
      // Combines the argument hash with the action id.
      return (31 + (this.getFlowType() != null ? this.getFlowType().hashCode() : 0)) * 31 + 2131296329;
   }

   @Override
   public final String toString() {
      return "ActionEnterPartnerCode(actionId=2131296329){flowType=" + this.getFlowType() + "}";
   }
}
