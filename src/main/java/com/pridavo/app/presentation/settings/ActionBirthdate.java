/*
 * Describes the navigation action R.id.action_birthdate with a required flowType argument. The
 * constructor rejects null and stores the value in the arguments map. getArguments copies it into
 * the Bundle for the destination, and equals, hashCode and toString read the same map through
 * getFlowType.
 */
package com.pridavo.app.presentation.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBirthdate implements NavDirections {
    public final HashMap arguments;

    /**
     * Throws IllegalArgumentException on null, so a newly built instance holds a non-null flowType
     * under its key.
     */
    public ActionBirthdate(@NonNull FlowType flowType) {
        this.arguments = new HashMap();
        if (flowType == null) {
            throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("flowType", flowType);
    }

    @NonNull
    public final FlowType getFlowType() {
        return (FlowType) this.arguments.get("flowType");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_birthdate;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // There is no default branch here because the constructor already put the key. A missing
        // key leaves the Bundle empty only if the public map was changed.
        if (this.arguments.containsKey("flowType")) {
            FlowType flowType = (FlowType) this.arguments.get("flowType");
            // Parcelable types go through putParcelable. Otherwise, if FlowType is Serializable,
            // the value goes through putSerializable; if it is neither, the call throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
                result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
            } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
                result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
            } else {
                throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ActionBirthdate that = (ActionBirthdate) object;
        // Comparing key presence before values matters only if the public map is edited, since
        // every constructed instance starts with the key.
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
        // Example: a flowType with hash h gives (31 + h) * 31 + R.id.action_birthdate.
        return (31 + (getFlowType() != null ? getFlowType().hashCode() : 0)) * 31 + R.id.action_birthdate;
    }

    @Override
    public final String toString() {
        return "ActionBirthdate(actionId=2131296319){flowType=" + getFlowType() + "}";
    }
}
