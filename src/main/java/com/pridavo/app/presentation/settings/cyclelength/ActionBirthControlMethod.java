/*
 * Describes navigation from the cycle length screen to the birth control screen as a fixed action
 * id plus a flowType argument. getArguments turns the map into a Bundle for the navigator. equals
 * and hashCode identify the action by its flowType and id, and toString shows both.
 */
package com.pridavo.app.presentation.settings.cyclelength;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBirthControlMethod implements NavDirections {

    /**
     * Raw map from argument name to value. No shown code puts anything in it, so it starts empty.
     */
    public final HashMap arguments = new HashMap();


    @NonNull
    public FlowType getFlowType() {
        // Returns null when the map has no "flowType" entry, even though getArguments then
        // supplies a default.
        return (FlowType) arguments.get("flowType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionBirthControlMethod that = (ActionBirthControlMethod) object;
        if (arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
            return false;
        }
        if (getFlowType() != null ? !getFlowType().equals(that.getFlowType()) : that.getFlowType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_cycle_length_to_birth_control;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("flowType")) {
            FlowType flowType = (FlowType) arguments.get("flowType");
            // A null value goes down the Parcelable branch and is stored as null under the key. A
            // Serializable FlowType is stored with putSerializable instead.
            if (Parcelable.class.isAssignableFrom(FlowType.class) || flowType == null) {
                __result.putParcelable("flowType", (Parcelable) Parcelable.class.cast(flowType));
            } else if (Serializable.class.isAssignableFrom(FlowType.class)) {
                __result.putSerializable("flowType", (Serializable) Serializable.class.cast(flowType));
            } else {
                throw new UnsupportedOperationException(FlowType.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no map entry the bundle still receives a flowType, defaulting to ON_BOARDING.
            __result.putSerializable("flowType", FlowType.ON_BOARDING);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
        // The action id is folded in after the flowType hash. With a null flowType the result is
        // 31*31 + id, that is 961 plus the id.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionBirthControlMethod(actionId=" + getActionId() + "){"
                + "flowType=" + getFlowType()
                + "}";
    }
}
