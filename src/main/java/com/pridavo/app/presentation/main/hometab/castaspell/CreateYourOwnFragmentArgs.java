/*
 * Parses the CreateYourOwn screen's navigation arguments from a Bundle. fromBundle insists on an
 * int partnerId and stores it in the map, where getPartnerId, equals, hashCode and toString read
 * it.
 */
package com.pridavo.app.presentation.main.hometab.castaspell;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CreateYourOwnFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateYourOwnFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateYourOwnFragmentArgs __result = new CreateYourOwnFragmentArgs();
    // The class loader is set on the Bundle before any read, so unparcelling uses this class's
    // loader.
    bundle.setClassLoader(CreateYourOwnFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("partnerId")) {
      // getInt returns 0 if the key holds a value of another type, so a mistyped partnerId shows
      // up as 0.
      int partnerId = bundle.getInt("partnerId");
      __result.arguments.put("partnerId", partnerId);
    } else {
      // partnerId has no fallback, so a Bundle without it is rejected here.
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
    CreateYourOwnFragmentArgs that = (CreateYourOwnFragmentArgs) object;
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
    // With partnerId 12 the result is 31*1+12 = 43; no action id is added.
    result = 31 * result + getPartnerId();
    return result;
  }

  @Override
  public final String toString() {
    return "CreateYourOwnFragmentArgs{"
        + "partnerId=" + getPartnerId()
        + "}";
  }
}
