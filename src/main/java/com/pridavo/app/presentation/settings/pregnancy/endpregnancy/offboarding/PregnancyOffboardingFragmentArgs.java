/*
 * Rebuilds the pregnancy offboarding screen's arguments from a navigation Bundle, under the same
 * two keys that ActionPregnancyEndReason writes. fromBundle checks pregnancyEndDate and then
 * velvoVelType, and throws on the first one that is missing or null. Accepted values go into a raw
 * HashMap that the getters cast from. equals and hashCode depend only on those stored values.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public final class PregnancyOffboardingFragmentArgs implements NavArgs {
  /**
   * In the shown code only fromBundle fills this map, using the bundle's key names.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static PregnancyOffboardingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PregnancyOffboardingFragmentArgs __result = new PregnancyOffboardingFragmentArgs();
    // This lets the bundle unparcel app-defined types such as VelvoVelType with this class's
    // loader.
    bundle.setClassLoader(PregnancyOffboardingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pregnancyEndDate")) {
      // This check is on the declared class, not on the value. Date is Serializable, so the
      // exception is never thrown for this key.
      if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns whatever was stored under the key, so a value of another type fails
      // with ClassCastException here instead of with the messages below.
      Date pregnancyEndDate = (Date) bundle.get("pregnancyEndDate");
      // This branch covers a key that is present but holds null, which is rejected just like a
      // missing key.
      if (pregnancyEndDate == null) {
        throw new IllegalArgumentException("Argument \"pregnancyEndDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pregnancyEndDate", pregnancyEndDate);
    } else {
      // A missing key and an explicit null both reject the bundle, and checks run in order, so
      // pregnancyEndDate is reported before velvoVelType.
      throw new IllegalArgumentException("Required argument \"pregnancyEndDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("velvoVelType")) {
      if (!Parcelable.class.isAssignableFrom(VelvoVelType.class) && !Serializable.class.isAssignableFrom(VelvoVelType.class)) {
        throw new UnsupportedOperationException(VelvoVelType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      VelvoVelType velvoVelType = (VelvoVelType) bundle.get("velvoVelType");
      if (velvoVelType == null) {
        throw new IllegalArgumentException("Argument \"velvoVelType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("velvoVelType", velvoVelType);
    } else {
      // Example: a bundle holding only pregnancyEndDate passes the first block and then fails
      // here, so no instance is returned.
      throw new IllegalArgumentException("Required argument \"velvoVelType\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PregnancyOffboardingFragmentArgs that = (PregnancyOffboardingFragmentArgs) object;
    // Key presence is compared before the values, because get gives null both for an absent key
    // and for a stored null.
    if (arguments.containsKey("pregnancyEndDate") != that.arguments.containsKey("pregnancyEndDate")) {
      return false;
    }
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

  @Override
  public int hashCode() {
    // Unlike the direction classes, no action id is mixed in. Worked example: with a date hash of
    // 1 and a type hash of 2, the result is (31 + 1) * 31 + 2 = 994.
    int result = 1;
    result = 31 * result + (getPregnancyEndDate() != null ? getPregnancyEndDate().hashCode() : 0);
    result = 31 * result + (getVelvoVelType() != null ? getVelvoVelType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output lists both values through their own toString.
    return "PregnancyOffboardingFragmentArgs{"
        + "pregnancyEndDate=" + getPregnancyEndDate()
        + ", velvoVelType=" + getVelvoVelType()
        + "}";
  }
}
