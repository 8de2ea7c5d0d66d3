/*
 * Implemented by the activity's component; it injects an AdjustPeriodActivity.
 */
package com.pridavo.app.presentation.adjustperiod;

public interface AdjustPeriodActivityInjector {
  void injectActivity(AdjustPeriodActivity adjustPeriodActivity);
}
