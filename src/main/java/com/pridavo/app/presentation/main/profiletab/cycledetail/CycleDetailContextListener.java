/*
 * The PastCycleDetailActivityBase constructor registers this listener. When a context becomes
 * available, it casts the activity's component to PastCycleDetailInjector and injects the
 * activity, at most once per instance because of the activity's injected flag.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail;

import android.content.Context;

public final class CycleDetailContextListener implements androidx.activity.contextaware.OnContextAvailableListener
{
  public final PastCycleDetailActivityBase activity;

  public CycleDetailContextListener(PastCycleDetailActivityBase activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context)
  {
    PastCycleDetailActivityBase activity = this.activity;
    // Members are injected only once, when the context first becomes available.
    if (!activity.injected)
    {
      activity.injected = true;

      PastCycleDetailInjector injector = (PastCycleDetailInjector) activity.generatedComponent();

      injector.injectPastCycleDetailActivity((PastCycleDetailActivity) activity);
    }
  }
}
