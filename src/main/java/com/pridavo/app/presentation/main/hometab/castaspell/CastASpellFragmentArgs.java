/*
 * Reads the CastASpell screen's navigation arguments from a Bundle. fromBundle requires an int
 * partnerId and stores it in the map, and getPartnerId, equals, hashCode and toString all work
 * from that single entry.
 */
package com.pridavo.app.presentation.main.hometab.castaspell;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CastASpellFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CastASpellFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CastASpellFragmentArgs __result = new CastASpellFragmentArgs();
    // Sets the loader that the Bundle uses when it unparcels values, before any key is read.
    bundle.setClassLoader(CastASpellFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("partnerId")) {
      // A value stored under this key with a non-int type comes back from getInt as 0 rather than
      // throwing.
      int partnerId = bundle.getInt("partnerId");
      __result.arguments.put("partnerId", partnerId);
    } else {
      // There is no default value, so a missing key throws instead of silently yielding 0.
      throw new IllegalArgumentException("Required argument \"partnerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getPartnerId() {
    return (int) arguments.get("partnerId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CastASpellFragmentArgs that = (CastASpellFragmentArgs) object;
    if (arguments.containsKey("partnerId") != that.arguments.containsKey("partnerId")) {
      return false;
    }
    if (getPartnerId() != that.getPartnerId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For partnerId 5 the hash is 31*1+5 = 36. Unlike the direction classes, no action id is mixed
    // in.
    result = 31 * result + getPartnerId();
    return result;
  }

  @Override
  public final String toString() {
    return "CastASpellFragmentArgs{"
        + "partnerId=" + getPartnerId()
        + "}";
  }
}
