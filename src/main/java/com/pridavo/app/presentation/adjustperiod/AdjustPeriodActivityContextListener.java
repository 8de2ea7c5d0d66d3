/*
 * Context-available callback registered by AdjustPeriodBaseActivity's constructor. Once the
 * context exists, it casts the activity's component to AdjustPeriodActivityInjector and injects
 * the activity, flipping the shared injected flag first so that later callbacks skip injection.
 */
package com.pridavo.app.presentation.adjustperiod;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AdjustPeriodActivityContextListener implements OnContextAvailableListener {
  public final AdjustPeriodBaseActivity activity;

  public AdjustPeriodActivityContextListener(AdjustPeriodBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((AdjustPeriodActivityInjector) activity.generatedComponent()).injectActivity(((AdjustPeriodActivity) activity));
    }
  }
}
