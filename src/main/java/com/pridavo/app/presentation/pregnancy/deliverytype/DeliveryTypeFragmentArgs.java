/*
 * Reads the required DeliveryType navigation argument out of a Bundle for the delivery-type
 * fragment. fromBundle validates the type and the value, then stores the value in the arguments
 * map. getDeliveryType reads that map, and equals and hashCode compare the value it holds. Any
 * missing or null value is rejected at parse time rather than on access.
 */
package com.pridavo.app.presentation.pregnancy.deliverytype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.pregnancy.data.DeliveryType;

import java.io.Serializable;
import java.util.HashMap;

public final class DeliveryTypeFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @NonNull
  public static DeliveryTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeliveryTypeFragmentArgs __result = new DeliveryTypeFragmentArgs();
    // The class loader is set before any read so that Parcelable or Serializable values of app
    // classes can be unmarshalled.
    bundle.setClassLoader(DeliveryTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deliveryType")) {
      // The type check runs before the value is read, so an unsupported declared type fails even
      // when the Bundle holds a value.
      if (!Parcelable.class.isAssignableFrom(DeliveryType.class) && !Serializable.class.isAssignableFrom(DeliveryType.class)) {
        throw new UnsupportedOperationException(DeliveryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeliveryType deliveryType;
      // A value of another type under this key fails the cast with ClassCastException.
      deliveryType = (DeliveryType) bundle.get("deliveryType");
      // A present key holding null is rejected just like a missing key, so a parsed instance
      // always holds a value.
      if (deliveryType == null) {
        throw new IllegalArgumentException("Argument \"deliveryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deliveryType", deliveryType);
    } else {
      // No default exists, so absence of the key is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"deliveryType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeliveryType getDeliveryType() {
    return (DeliveryType) arguments.get("deliveryType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DeliveryTypeFragmentArgs that = (DeliveryTypeFragmentArgs) object;
    if (arguments.containsKey("deliveryType") != that.arguments.containsKey("deliveryType")) {
      return false;
    }
    if (getDeliveryType() != null ? !getDeliveryType().equals(that.getDeliveryType()) : that.getDeliveryType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null value gives 31 and a value hashing to 7 gives 38.
    result = 31 * result + (getDeliveryType() != null ? getDeliveryType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryTypeFragmentArgs{"
        + "deliveryType=" + getDeliveryType()
        + "}";
  }
}
