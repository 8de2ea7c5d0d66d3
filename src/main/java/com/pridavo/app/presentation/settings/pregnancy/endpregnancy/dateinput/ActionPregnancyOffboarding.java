/*
 * Carries a pregnancy end date and a VelvoVelType as navigation arguments for one fixed action,
 * and packs them into a Bundle when navigation runs. The constructor stores both values in
 * argumentValues under string keys. The getters read them back with casts. getArguments writes
 * each present key into the Bundle, choosing parcelable or serializable storage by the declared
 * type. equals and hashCode compare the stored values, so two directions with equal arguments
 * match.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ActionPregnancyOffboarding implements NavDirections {
    /**
     * Read by the getters, getArguments, equals and hashCode, with the argument names as keys; the
     * constructor puts both keys.
     */
    public final HashMap argumentValues = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionPregnancyOffboarding(@NonNull Date pregnancyEndDate,
                                      @NonNull VelvoVelType velvoVelType) {
        // Each value is checked before it is stored, so the constructor never stores null; a null
        // date throws before the type is even checked.
        if (pregnancyEndDate == null) {
            throw new IllegalArgumentException("Argument \"pregnancyEndDate\" is marked as non-null but was passed a null value.");
        }
        this.argumentValues.put("pregnancyEndDate", pregnancyEndDate);
        if (velvoVelType == null) {
            throw new IllegalArgumentException("Argument \"velvoVelType\" is marked as non-null but was passed a null value.");
        }
        this.argumentValues.put("velvoVelType", velvoVelType);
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
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // java.util.Date implements Serializable but not Parcelable, so a non-null date takes the
        // putSerializable branch; the Parcelable branch is reached only for a null value.
        if (this.argumentValues.containsKey("pregnancyEndDate")) {
            Date pregnancyEndDate = (Date) this.argumentValues.get("pregnancyEndDate");
            if (Parcelable.class.isAssignableFrom(Date.class) || pregnancyEndDate == null) {
                result.putParcelable("pregnancyEndDate", (Parcelable) Parcelable.class.cast(pregnancyEndDate));
            } else if (Serializable.class.isAssignableFrom(Date.class)) {
                result.putSerializable("pregnancyEndDate", (Serializable) Serializable.class.cast(pregnancyEndDate));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The keys "pregnancyEndDate" and "velvoVelType" must match the ones
        // PregnancyEndReasonFragmentArgs.fromBundle reads.
        if (this.argumentValues.containsKey("velvoVelType")) {
            VelvoVelType velvoVelType = (VelvoVelType) this.argumentValues.get("velvoVelType");
            // The branch taken depends only on how VelvoVelType is declared. A type that is
            // neither Parcelable nor Serializable fails here at navigation time.
            if (Parcelable.class.isAssignableFrom(VelvoVelType.class) || velvoVelType == null) {
                result.putParcelable("velvoVelType", (Parcelable) Parcelable.class.cast(velvoVelType));
            } else if (Serializable.class.isAssignableFrom(VelvoVelType.class)) {
                result.putSerializable("velvoVelType", (Serializable) Serializable.class.cast(velvoVelType));
            } else {
                throw new UnsupportedOperationException(VelvoVelType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        // Fixed identifier of this action; hashCode mixes it in and toString prints it.
        return 2131296351;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Folds each hash with multiplier 31, starting at 1, so date hash d and type hash t give
        // ((31 + d) * 31 + t) * 31 + actionId. For example, d = 2 and t = 3 give 1026 * 31 +
        // actionId = 31806 + actionId. Int overflow simply wraps.
        int result = 1;
        result = 31 * result + (getPregnancyEndDate() != null ? getPregnancyEndDate().hashCode() : 0);
        result = 31 * result + (getVelvoVelType() != null ? getVelvoVelType().hashCode() : 0);
        result = 31 * result + getActionId();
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
        ActionPregnancyOffboarding that = (ActionPregnancyOffboarding) object;
        // Key presence is compared before the values, so an instance lacking a key differs from
        // one holding null under it. The action id is not compared because every instance returns
        // the same one.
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
        return "ActionPregnancyOffboarding(actionId=" + getActionId() + "){" +
                "pregnancyEndDate=" + getPregnancyEndDate() +
                ", velvoVelType=" + getVelvoVelType() +
                "}";
    }
}
