/*
 * Reads the navigation argument "params" from a Bundle into a map and exposes it as a MoreParams,
 * with equals, hashCode and toString based on that value. fromBundle rejects a bundle without the
 * key, a null value, or a MoreParams type that is neither Parcelable nor Serializable.
 */
package com.pridavo.app.presentation.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class MoreFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static MoreFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreFragmentArgs __result = new MoreFragmentArgs();
    // The class loader is set so that app classes stored in the bundle can be read back.
    bundle.setClassLoader(MoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      MoreParams params;
      // This test depends only on the MoreParams type, so it gives the same result on every call.
      if (Parcelable.class.isAssignableFrom(MoreParams.class) || Serializable.class.isAssignableFrom(MoreParams.class)) {
        params = (MoreParams) bundle.get("params");
      } else {
        throw new UnsupportedOperationException(MoreParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("params", params);
    } else {
      throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public final MoreParams getParams() {
    return (MoreParams) arguments.get("params");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MoreFragmentArgs that = (MoreFragmentArgs) object;
    // Key presence is compared first. Two args that both lack the key then compare equal, because
    // both getParams calls return null.
    if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With params hashing to 5, the result is 31 * 1 + 5 = 36. With no params it is 31.
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "MoreFragmentArgs{"
        + "params=" + getParams()
        + "}";
  }
}
