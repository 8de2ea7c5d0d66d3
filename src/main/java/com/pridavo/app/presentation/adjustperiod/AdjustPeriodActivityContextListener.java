package com.pridavo.app.presentation.adjustperiod;

import android.content.Context;

public final class AdjustPeriodActivityContextListener implements d.b_2 {
  public final AdjustPeriodBaseActivity activity;

  public AdjustPeriodActivityContextListener(AdjustPeriodBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available
  @Override
  public final void a(Context context) {
    // The flag makes repeated context callbacks skip injection. The cast requires the activity to
    // be an AdjustPeriodActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((AdjustPeriodActivityInjector) activity.b()).injectActivity(((AdjustPeriodActivity) activity));
    }
  }
}
