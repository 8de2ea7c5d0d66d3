/*
 * Lets the Hilt component inject dependencies into a PeriodLengthFragment instance.
 */
package com.pridavo.app.presentation.settings.periodlength;

public interface PeriodLengthFragmentInjector {
  void injectPeriodLength(PeriodLengthFragment periodLengthFragment);
}
