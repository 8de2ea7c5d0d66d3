/*
 * Rebuilds the end-reason screen's arguments from a navigation Bundle and requires a non-null
 * pregnancy end date and a non-null VelvoVelType. fromBundle checks each key and stores the values
 * in argumentValues. The getters cast them back, and equals and hashCode compare them by value. It
 * is the reading side of ActionPregnancyOffboarding and uses the same key names.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class PregnancyEndReasonFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle; the private no-argument path leaves it empty until then.
     */
    public final HashMap argumentValues = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static PregnancyEndReasonFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PregnancyEndReasonFragmentArgs result = new PregnancyEndReasonFragmentArgs();
        // The class loader is set before any read so that values of app classes can be
        // unmarshalled from a parceled Bundle.
        bundle.setClassLoader(PregnancyEndReasonFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, with different
        // messages. A Bundle from ActionPregnancyOffboarding.getArguments sets both keys and
        // passes.
        if (bundle.containsKey("pregnancyEndDate")) {
            // This check depends only on declared types; Date is Serializable, so it never throws
            // for this key.
            if (!Parcelable.class.isAssignableFrom(Date.class) &&
                    !Serializable.class.isAssignableFrom(Date.class)) {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Date pregnancyEndDate = (Date) bundle.get("pregnancyEndDate");
            if (pregnancyEndDate == null) {
                throw new IllegalArgumentException("Argument \"pregnancyEndDate\" is marked as non-null but was passed a null value.");
            }
            result.argumentValues.put("pregnancyEndDate", pregnancyEndDate);
        } else {
            throw new IllegalArgumentException("Required argument \"pregnancyEndDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("velvoVelType")) {
            if (!Parcelable.class.isAssignableFrom(VelvoVelType.class) &&
                    !Serializable.class.isAssignableFrom(VelvoVelType.class)) {
                throw new UnsupportedOperationException(VelvoVelType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key fails the cast with ClassCastException rather
            // than the null check.
            VelvoVelType velvoVelType = (VelvoVelType) bundle.get("velvoVelType");
            if (velvoVelType == null) {
                throw new IllegalArgumentException("Argument \"velvoVelType\" is marked as non-null but was passed a null value.");
            }
            result.argumentValues.put("velvoVelType", velvoVelType);
        } else {
            throw new IllegalArgumentException("Required argument \"velvoVelType\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Date getPregnancyEndDate() {
        return (Date) this.argumentValues.get("pregnancyEndDate");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VelvoVelType getVelvoVelType() {
        return (VelvoVelType) this.argumentValues.get("velvoVelType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Same fold as the action's hash but without an action id: date hash d and type hash t
        // give (31 + d) * 31 + t. For example, d = 2 and t = 3 give 33 * 31 + 3 = 1026.
        int result = 1;
        result = 31 * result + (getPregnancyEndDate() != null ? getPregnancyEndDate().hashCode() : 0);
        result = 31 * result + (getVelvoVelType() != null ? getVelvoVelType().hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        PregnancyEndReasonFragmentArgs that = (PregnancyEndReasonFragmentArgs) object;
        // Presence is checked before the value, so a missing key and a null value are told apart.
        if (this.argumentValues.containsKey("pregnancyEndDate") != that.argumentValues.containsKey("pregnancyEndDate")) {
            return false;
        }
        if (getPregnancyEndDate() != null ? !getPregnancyEndDate().equals(that.getPregnancyEndDate()) : that.getPregnancyEndDate() != null) {
            return false;
        }
        if (this.argumentValues.containsKey("velvoVelType") != that.argumentValues.containsKey("velvoVelType")) {
            return false;
        }
        if (getVelvoVelType() != null ? !getVelvoVelType().equals(that.getVelvoVelType()) : that.getVelvoVelType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "PregnancyEndReasonFragmentArgs{" +
                "pregnancyEndDate=" + getPregnancyEndDate() +
                ", velvoVelType=" + getVelvoVelType() +
                "}";
    }
}
