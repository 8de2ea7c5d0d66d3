package com.pridavo.app.presentation.adjustovulation;

import android.content.Context;

public final class AdjustOvulationActivityContextListener implements d.b_2 {
  public final AdjustOvulationBaseActivity activity;

  public AdjustOvulationActivityContextListener(AdjustOvulationBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available
  @Override
  public final void a(Context context) {
    // The flag makes repeated context callbacks skip injection. The cast requires the activity to
    // be an AdjustOvulationActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((AdjustOvulationActivityInjector) activity.b()).injectActivity(((AdjustOvulationActivity) activity));
    }
  }
}
