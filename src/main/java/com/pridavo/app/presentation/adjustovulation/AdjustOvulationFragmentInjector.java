/*
 * Implemented by the fragment's component; it injects an AdjustOvulationFragment.
 */
package com.pridavo.app.presentation.adjustovulation;

public interface AdjustOvulationFragmentInjector {
  void injectFragment(AdjustOvulationFragment adjustOvulationFragment);
}
