package com.pridavo.app.presentation.pregnancy.birthtypes;

import android.content.Intent;

/** A static helper to read the birth type parameters from an intent's extras. */
public final class BirthTypeIntents {

  /**
   * Returns null when the extra is absent. The result is typed Object, so callers cast it to
   * BirthTypeParams themselves.
   */
  public static Object getBirthTypeParams(Intent intent) {
    return intent.getParcelableExtra("birth_type_params", BirthTypeParams.class);
  }
}
