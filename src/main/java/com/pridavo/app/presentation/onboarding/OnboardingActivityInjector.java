/*
 * Declares the call the component uses to inject an OnboardingActivity.
 */
package com.pridavo.app.presentation.onboarding;

public interface OnboardingActivityInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
