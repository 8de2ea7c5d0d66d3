/*
 * Wraps one navigation action that carries a single required BirthTeam value. The constructor
 * stores the value in the shared arguments map. getArguments copies it from that map into a
 * Bundle, and getActionId supplies a fixed action id. equals, hashCode and toString all read the
 * value through getBirthTeam, so two instances match when they hold equal BirthTeam values.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.pregnancy.data.BirthTeam;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionBirthTeam implements NavDirections {

  /**
   * Map from argument name to value, keyed by the string "birthTeam", which is also the Bundle
   * key; the constructor fills it and every other method reads it.
   */
  public final HashMap arguments = new HashMap();

  public ActionBirthTeam(@NonNull BirthTeam birthTeam) {
    // Rejecting null here means the constructor never puts a null BirthTeam into the map.
    if (birthTeam == null) {
      throw new IllegalArgumentException("Argument \"birthTeam\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("birthTeam", birthTeam);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("birthTeam")) {
      BirthTeam birthTeam = (BirthTeam) arguments.get("birthTeam");
      // The null test sends a null value to putParcelable, since casting null never fails. A
      // non-null value whose type is neither Parcelable nor Serializable falls through to the
      // exception. A Java enum is Serializable, so an enum type takes the second branch.
      if (Parcelable.class.isAssignableFrom(BirthTeam.class) || birthTeam == null) {
        __result.putParcelable("birthTeam", Parcelable.class.cast(birthTeam));
      } else if (Serializable.class.isAssignableFrom(BirthTeam.class)) {
        __result.putSerializable("birthTeam", Serializable.class.cast(birthTeam));
      } else {
        throw new UnsupportedOperationException(BirthTeam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed id for this action; hashCode mixes it in and toString prints it.
    return 2131296318;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BirthTeam getBirthTeam() {
    return (BirthTeam) arguments.get("birthTeam");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionBirthTeam that = (ActionBirthTeam) object;
    // Key presence is compared first so a map holding the key with a null value differs from a map
    // without the key.
    if (arguments.containsKey("birthTeam") != that.arguments.containsKey("birthTeam")) {
      return false;
    }
    if (getBirthTeam() != null ? !getBirthTeam().equals(that.getBirthTeam()) : that.getBirthTeam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a null value, or one whose hashCode is 0, this yields 31 * 31 + id, that is 961 plus
    // the action id.
    return (31 + (getBirthTeam() != null ? getBirthTeam().hashCode() : 0)) * 31 + getActionId();
  }

  @Override
  public String toString() {
    return "ActionBirthTeam(actionId=" + getActionId() + "){"
        + "birthTeam=" + getBirthTeam()
        + "}";
  }
}
