/*
 * Reads the birthdate screen's navigation arguments from a Bundle and keeps them in a map keyed by
 * argument name. fromBundle is the only shown code that fills the map, and it demands a non-null
 * flowType. getFlowType, equals, hashCode and toString all read that map.
 */
package com.pridavo.app.presentation.settings.birthdate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class BirthdateFragmentArgs implements NavArgs {

    /**
     * Raw map from argument name to value; fromBundle stores "flowType" here and the getter casts
     * it back.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static BirthdateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BirthdateFragmentArgs __result = new BirthdateFragmentArgs();
        // Lets the bundle unmarshal the FlowType value with the app's class loader.
        bundle.setClassLoader(BirthdateFragmentArgs.class.getClassLoader());
        // flowType has no default: a missing key throws IllegalArgumentException here, and a
        // stored null is rejected just below.
        if (bundle.containsKey("flowType")) {
            FlowType flowType;
            // FlowType must be Parcelable or Serializable to be read from a bundle; otherwise
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(FlowType.class) ||
                    Serializable.class.isAssignableFrom(FlowType.class)) {
                flowType = (FlowType) bundle.get("flowType");
            } else {
                throw new UnsupportedOperationException(FlowType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (flowType == null) {
                throw new IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("flowType", flowType);
        } else {
            throw new IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public FlowType getFlowType() {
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
        BirthdateFragmentArgs that = (BirthdateFragmentArgs) object;
        // Equal only when both sides have, or both lack, the key and the values are equal, with
        // two nulls counting as equal.
        if (arguments.containsKey("flowType") != that.arguments.containsKey("flowType")) {
            return false;
        }
        if (getFlowType() != null ? !getFlowType().equals(that.getFlowType()) : that.getFlowType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field the hash is 31 plus the FlowType hash, or just 31 when it is null.
        result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BirthdateFragmentArgs{"
                + "flowType=" + getFlowType()
                + "}";
    }
}
