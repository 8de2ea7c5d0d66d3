/*
 * Implemented by the fragment's component; it injects an AdjustPeriodFragment.
 */
package com.pridavo.app.presentation.adjustperiod;

public interface AdjustPeriodFragmentInjector {
  void injectFragment(AdjustPeriodFragment adjustPeriodFragment);
}
