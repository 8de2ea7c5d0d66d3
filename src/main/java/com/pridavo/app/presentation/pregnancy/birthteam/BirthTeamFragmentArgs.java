/*
 * Navigation arguments holding one required BirthTeam: fromBundle checks and copies the non-null
 * "birthTeam" entry into the arguments map, getBirthTeam reads it back, and equals, hashCode and
 * toString are all based on that one value.
 */
package com.pridavo.app.presentation.pregnancy.birthteam;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.pregnancy.data.BirthTeam;

import java.io.Serializable;
import java.util.HashMap;

public final class BirthTeamFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only "birthTeam" is stored, and only by fromBundle.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static BirthTeamFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BirthTeamFragmentArgs __result = new BirthTeamFragmentArgs();
        // Set before reading so the bundle unpacks BirthTeam with this app's class loader.
        bundle.setClassLoader(BirthTeamFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("birthTeam")) {
            // A check on the type, not the value, so it gives the same result on every call.
            if (!Parcelable.class.isAssignableFrom(BirthTeam.class) &&
                    !Serializable.class.isAssignableFrom(BirthTeam.class)) {
                throw new UnsupportedOperationException(BirthTeam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type makes this cast throw ClassCastException.
            BirthTeam birthTeam = (BirthTeam) bundle.get("birthTeam");
            if (birthTeam == null) {
                throw new IllegalArgumentException("Argument \"birthTeam\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("birthTeam", birthTeam);
        } else {
            throw new IllegalArgumentException("Required argument \"birthTeam\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public final BirthTeam getBirthTeam() {
        return (BirthTeam) arguments.get("birthTeam");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BirthTeamFragmentArgs that = (BirthTeamFragmentArgs) object;
        if (arguments.containsKey("birthTeam") != that.arguments.containsKey("birthTeam")) {
            return false;
        }
        // Null-aware comparison through BirthTeam.equals, consistent with hashCode below.
        if (getBirthTeam() != null ? !getBirthTeam().equals(that.getBirthTeam()) : that.getBirthTeam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a null team gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the team's
        // hash, wrapping on int overflow.
        result = 31 * result + (getBirthTeam() != null ? getBirthTeam().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BirthTeamFragmentArgs{"
                + "birthTeam=" + getBirthTeam()
                + "}";
    }
}
