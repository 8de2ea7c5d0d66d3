/*
 * Typed inject call the fragment base uses for MostRecentPeriodFragment.
 */
package com.pridavo.app.presentation.onboarding.mostrecentperiod;

public interface MostRecentPeriodInjector {
    void inject(MostRecentPeriodFragment mostRecentPeriodFragment);
}
