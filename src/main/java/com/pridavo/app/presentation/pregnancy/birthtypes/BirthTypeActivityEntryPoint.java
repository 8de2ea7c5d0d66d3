/*
 * Injection contract that the activity's component is cast to, taking the concrete
 * BirthTypeActivity.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes;

public interface BirthTypeActivityEntryPoint {
  void inject(BirthTypeActivity activity);
}
