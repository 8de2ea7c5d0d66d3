package com.pridavo.app.presentation.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered in the base activity's constructor, so the callback can reach that activity's
 * injected flag and generatedComponent().
 */
public final class OnboardingContextListener implements OnContextAvailableListener {
  public final OnboardingActivityBase activity;

  public OnboardingContextListener(OnboardingActivityBase activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    OnboardingActivityBase activity = this.activity;
    // The flag is set before injecting, so a repeated callback never injects twice.
    if (!activity.injected) {
      activity.injected = true;
      ((OnboardingActivityInjector) activity.generatedComponent()).injectOnboardingActivity((OnboardingActivity) activity);
    }
  }
}
