/*
 * Reads the cycle length screen's navigation arguments, three int lengths and a flowType, from a
 * Bundle into a map keyed by name. fromBundle always stores all four keys and fills absent ones
 * with defaults, so the getters never meet a missing key on instances it builds. equals, hashCode
 * and toString are all built from those four getters.
 */
package com.pridavo.app.presentation.settings.cyclelength;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.presentation.settings.FlowType;

import java.io.Serializable;
import java.util.HashMap;

public final class CycleLengthFragmentArgs implements NavArgs {

    /**
     * Raw map; the ints are stored boxed as Integer and unboxed by the int casts in the getters.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CycleLengthFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CycleLengthFragmentArgs __result = new CycleLengthFragmentArgs();
        // Set before reading, so the FlowType value can be unmarshalled with the app's class
        // loader.
        bundle.setClassLoader(CycleLengthFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("periodLength")) {
            int periodLength;
            periodLength = bundle.getInt("periodLength");
            __result.arguments.put("periodLength", periodLength);
        } else {
            // An absent length defaults to 0, so callers cannot tell "not passed" from an explicit
            // 0; the same holds for cycleLength and ovulationLength below.
            __result.arguments.put("periodLength", 0);
        }
        if (bundle.containsKey("cycleLength")) {
            int cycleLength;
            cycleLength = bundle.getInt("cycleLength");
            __result.arguments.put("cycleLength", cycleLength);
        } else {
            __result.arguments.put("cycleLength", 0);
        }
        if (bundle.containsKey("ovulationLength")) {
            int ovulationLength;
            ovulationLength = bundle.getInt("ovulationLength");
            __result.arguments.put("ovulationLength", ovulationLength);
        } else {
            __result.arguments.put("ovulationLength", 0);
        }
        // Unlike the ints, a flowType key that is present but holds null throws
        // IllegalArgumentException; only a missing key falls back to the default.
        if (bundle.containsKey("flowType")) {
            FlowType flowType;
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
            // A missing flowType defaults to SETTINGS.
            __result.arguments.put("flowType", FlowType.SETTINGS);
        }
        return __result;
    }

    public int getPeriodLength() {
        // Casting the Object to int unboxes the stored Integer; if the key were absent this would
        // throw NullPointerException.
        return (int) arguments.get("periodLength");
    }

    public int getCycleLength() {
        return (int) arguments.get("cycleLength");
    }

    public int getOvulationLength() {
        return (int) arguments.get("ovulationLength");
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
        CycleLengthFragmentArgs that = (CycleLengthFragmentArgs) object;
        // Each field is compared in turn, first by key presence and then by value, and the first
        // difference returns false.
        if (arguments.containsKey("periodLength") != that.arguments.containsKey("periodLength")) {
            return false;
        }
        if (getPeriodLength() != that.getPeriodLength()) {
            return false;
        }
        if (arguments.containsKey("cycleLength") != that.arguments.containsKey("cycleLength")) {
            return false;
        }
        if (getCycleLength() != that.getCycleLength()) {
            return false;
        }
        if (arguments.containsKey("ovulationLength") != that.arguments.containsKey("ovulationLength")) {
            return false;
        }
        if (getOvulationLength() != that.getOvulationLength()) {
            return false;
        }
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
        // Example: lengths 5, 28 and 14 take the result from 1 to 36, then 1144, then 35478; that
        // is multiplied by 31 and the flowType hash is added.
        result = 31 * result + getPeriodLength();
        result = 31 * result + getCycleLength();
        result = 31 * result + getOvulationLength();
        result = 31 * result + (getFlowType() != null ? getFlowType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CycleLengthFragmentArgs{"
                + "periodLength=" + getPeriodLength()
                + ", cycleLength=" + getCycleLength()
                + ", ovulationLength=" + getOvulationLength()
                + ", flowType=" + getFlowType()
                + "}";
    }
}
