/*
 * Describes one navigation action, R.id.action_birthControlMethod, and its optional flowType
 * argument for a NavController to follow. The arguments map starts empty. getFlowType,
 * getArguments, equals and hashCode all read it. getArguments turns it into the Bundle handed to
 * the destination and fills in FlowType.SETTINGS when no flowType was put.
 */
package com.pridavo.app.presentation.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBirthControlMethod implements NavDirections {
    /**
     * Keyed by argument name, and only "flowType" is read. The field is public, so a caller can
     * put a FlowType here before navigating; nothing in this class adds one.
     */
    public final HashMap arguments;

    public ActionBirthControlMethod() {
        this.arguments = new HashMap();
    }

    @NonNull
    public final FlowType getFlowType() {
        // Returns null while the map has no flowType, which is the state right after construction.
        return (FlowType) this.arguments.get("flowType");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_birthControlMethod;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("flowType")) {
            FlowType flowType = (FlowType) this.arguments.get("flowType");
            // A null value goes through putParcelable, since it needs no Serializable check.
            // Otherwise Parcelable is preferred and Serializable is the fallback.
            if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
                result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
            } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
                result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
            } else {
                throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Default when no flowType was put, so the destination receives SETTINGS rather than a
            // missing key.
            result.putSerializable("flowType", FlowType.SETTINGS);
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionBirthControlMethod that = (ActionBirthControlMethod) object;
        // Presence is compared first, so an action whose flowType was put as null differs from a
        // fresh one with an empty map.
        if (this.arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
            return false;
        }
        if (getFlowType() != null) {
            return getFlowType().equals(that.getFlowType());
        }
        if (that.getFlowType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With no flowType: (31 + 0) * 31 + id = 961 + id.
        return (31 + (getFlowType() != null ? getFlowType().hashCode() : 0)) * 31 + R.id.action_birthControlMethod;
    }

    @Override
    public final String toString() {
        return "ActionBirthControlMethod(actionId=2131296316){flowType=" + getFlowType() + "}";
    }
}
