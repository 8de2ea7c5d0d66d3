/*
 * Typed inject call the fragment base uses for CycleLengthEstimationFragment.
 */
package com.pridavo.app.presentation.onboarding.cyclelengthestimation;

public interface CycleLengthEstimationInjector {
    void inject(CycleLengthEstimationFragment cycleLengthEstimationFragment);
}
