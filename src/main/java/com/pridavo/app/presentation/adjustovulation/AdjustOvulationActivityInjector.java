/*
 * Implemented by the activity's component; it injects an AdjustOvulationActivity.
 */
package com.pridavo.app.presentation.adjustovulation;

public interface AdjustOvulationActivityInjector {
  void injectActivity(AdjustOvulationActivity adjustOvulationActivity);
}
