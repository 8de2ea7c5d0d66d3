/*
 * Holds the two arguments of one navigation action, a pregnancy end date and a VelvoVelType, in a
 * raw HashMap keyed by argument name. The constructor rejects nulls before storing, the getters
 * cast the entries back out, and getArguments copies each present entry into a Bundle. For each
 * entry it picks putParcelable or putSerializable from the declared type's interfaces. equals and
 * hashCode work from the stored values, so two instances built from equal arguments count as the
 * same direction.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class ActionPregnancyEndReason implements NavDirections {
  /**
   * The keys here are the same strings getArguments writes into the Bundle. The map is raw, so
   * every read needs a cast, and its contents alone decide equality.
   */
  public final HashMap arguments = new HashMap();

  public ActionPregnancyEndReason(Date pregnancyEndDate,
      VelvoVelType velvoVelType) {
    // Each argument is validated right before it is stored, so a null velvoVelType throws
    // after pregnancyEndDate was already put.
    if (pregnancyEndDate == null) {
      throw new IllegalArgumentException("Argument \"pregnancyEndDate\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("pregnancyEndDate", pregnancyEndDate);
    if (velvoVelType == null) {
      throw new IllegalArgumentException("Argument \"velvoVelType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("velvoVelType", velvoVelType);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getPregnancyEndDate() {
    return (Date) arguments.get("pregnancyEndDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VelvoVelType getVelvoVelType() {
    return (VelvoVelType) arguments.get("velvoVelType");
  }

  @Override
  public int getActionId() {
    // The same constant comes back for every instance. hashCode adds it in, so changing it changes
    // every hash but never the result of equals.
    return 2131296347;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor either stores both keys or throws, so this branch and the next one run
    // unless an entry was removed through the public map.
    if (arguments.containsKey("pregnancyEndDate")) {
      Date pregnancyEndDate = (Date) arguments.get("pregnancyEndDate");
      // java.util.Date implements Serializable and not Parcelable, so a stored date takes the
      // putSerializable branch. Only a null value would be sent through putParcelable.
      if (Parcelable.class.isAssignableFrom(Date.class) || pregnancyEndDate == null) {
        __result.putParcelable("pregnancyEndDate", (Parcelable) Parcelable.class.cast(pregnancyEndDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("pregnancyEndDate", (Serializable) Serializable.class.cast(pregnancyEndDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("velvoVelType")) {
      VelvoVelType velvoVelType = (VelvoVelType) arguments.get("velvoVelType");
      // The branch depends on whether VelvoVelType is Parcelable or Serializable, and if it is
      // neither, building the bundle throws.
      if (Parcelable.class.isAssignableFrom(VelvoVelType.class) || velvoVelType == null) {
        __result.putParcelable("velvoVelType", (Parcelable) Parcelable.class.cast(velvoVelType));
      } else if (Serializable.class.isAssignableFrom(VelvoVelType.class)) {
        __result.putSerializable("velvoVelType", (Serializable) Serializable.class.cast(velvoVelType));
      } else {
        throw new UnsupportedOperationException(VelvoVelType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionPregnancyEndReason that = (ActionPregnancyEndReason) object;
    // A missing key and a stored null both read back as null, so key presence is compared first to
    // keep those two cases apart.
    if (arguments.containsKey("pregnancyEndDate") != that.arguments.containsKey("pregnancyEndDate")) {
      return false;
    }
    // This is a null-safe value comparison. Values from the constructor are never null, but
    // entries put straight into the public map could be.
    if (getPregnancyEndDate() != null ? !getPregnancyEndDate().equals(that.getPregnancyEndDate()) : that.getPregnancyEndDate() != null) {
      return false;
    }
    if (arguments.containsKey("velvoVelType") != that.arguments.containsKey("velvoVelType")) {
      return false;
    }
    if (getVelvoVelType() != null ? !getVelvoVelType().equals(that.getVelvoVelType()) : that.getVelvoVelType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Worked example: with a date hash of 1 and a type hash of 2, the result is ((1 + 31) * 31 + 2)
   * * 31 = 30814, plus the action id. The int arithmetic wraps silently on overflow.
   */
  @Override
  public int hashCode() {
    // Both argument hash codes, 31 and the action id are folded in, while equals skips the
    // action id because it is constant here.
    return (((getPregnancyEndDate() != null ? getPregnancyEndDate().hashCode() : 0) + 31) * 31 + (getVelvoVelType() != null ? getVelvoVelType().hashCode() : 0)) * 31 + getActionId();
  }

  @Override
  public String toString() {
    // The output includes the action id and both values through their own toString.
    return "ActionPregnancyEndReason(actionId=" + getActionId() + "){"
        + "pregnancyEndDate=" + getPregnancyEndDate()
        + ", velvoVelType=" + getVelvoVelType()
        + "}";
  }
}
