/*
 * Holds the arguments received by the birth control method screen, which fromBundle reads from the
 * destination's Bundle. A missing flowType defaults to FlowType.ON_BOARDING, while one that is
 * present but null is rejected. equals, hashCode and toString work on the resulting map.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class BirthControlMethodFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public BirthControlMethodFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static BirthControlMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BirthControlMethodFragmentArgs __result = new BirthControlMethodFragmentArgs();
        // Sets the Bundle's class loader to this class's loader so the FlowType value can be
        // unmarshalled.
        bundle.setClassLoader(BirthControlMethodFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("flowType")) {
            // FlowType must be Parcelable or Serializable; otherwise the call throws
            // UnsupportedOperationException before the value is even read.
            if (Parcelable.class.isAssignableFrom(FlowType.class) || Serializable.class.isAssignableFrom(FlowType.class)) {
                FlowType flowType = (FlowType) bundle.get("flowType");
                if (flowType == null) {
                    throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("flowType", flowType);
            } else {
                throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Default for a Bundle without the key. Bundles from
            // ActionBirthControlMethod.getArguments always carry one, SETTINGS by default.
            __result.arguments.put("flowType", FlowType.ON_BOARDING);
        }
        return __result;
    }

    @NonNull
    public final FlowType getFlowType() {
        return (FlowType) this.arguments.get("flowType");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BirthControlMethodFragmentArgs that = (BirthControlMethodFragmentArgs) object;
        // A fresh instance has an empty map, so it differs from one made by fromBundle, which
        // always puts the key.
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
        // Unlike the actions, there is no id term: a null flowType gives 31, and a hash h gives 31
        // + h.
        return (1 * 31) + (getFlowType() != null ? getFlowType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BirthControlMethodFragmentArgs{flowType=" + getFlowType() + "}";
    }
}
