/*
 * Wraps one navigation action that carries a single required DeliveryType value. The constructor
 * puts the value into the arguments map. getArguments writes it into a Bundle under the same key,
 * choosing Parcelable or Serializable storage from the declared type. getActionId returns a
 * constant id that also feeds hashCode and toString. Equality depends only on the stored
 * DeliveryType value.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.pregnancy.data.DeliveryType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionDeliveryType implements NavDirections {

  /**
   * Argument storage keyed by "deliveryType", the same name used in the Bundle; all accessors read
   * from it.
   */
  public final HashMap arguments = new HashMap();

  public ActionDeliveryType(@NonNull DeliveryType deliveryType) {
    // A null argument stops construction with IllegalArgumentException, so a new instance always
    // holds a non-null value.
    if (deliveryType == null) {
      throw new IllegalArgumentException("Argument \"deliveryType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("deliveryType", deliveryType);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deliveryType")) {
      DeliveryType deliveryType = (DeliveryType) arguments.get("deliveryType");
      // The type check comes from the declared class, not the runtime object. Parcelable wins when
      // both apply. A null value also goes here because a cast of null always succeeds.
      if (Parcelable.class.isAssignableFrom(DeliveryType.class) || deliveryType == null) {
        __result.putParcelable("deliveryType", Parcelable.class.cast(deliveryType));
      } else if (Serializable.class.isAssignableFrom(DeliveryType.class)) {
        __result.putSerializable("deliveryType", Serializable.class.cast(deliveryType));
      } else {
        // Reached only for a non-null value whose type is neither Parcelable nor Serializable; an
        // enum never gets here since enums are Serializable.
        throw new UnsupportedOperationException(DeliveryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Constant id of this action.
    return 2131296327;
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
    ActionDeliveryType that = (ActionDeliveryType) object;
    // Two instances differ if only one of them has the key at all, even when both getters would
    // return null.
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
    // Example: a value hashing to 5 gives (31 + 5) * 31 + id = 1116 plus the action id.
    return (31 + (getDeliveryType() != null ? getDeliveryType().hashCode() : 0)) * 31 + getActionId();
  }

  @Override
  public String toString() {
    return "ActionDeliveryType(actionId=" + getActionId() + "){"
        + "deliveryType=" + getDeliveryType()
        + "}";
  }
}
