/*
 * Injects the fields of a HormonesActivityBase when its context becomes available, by casting the
 * activity's component to HormonesActivityInjector.
 */
package com.pridavo.app.presentation.main.hometab.hormones;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HormonesActivityListener implements OnContextAvailableListener {
  public final HormonesActivityBase activity;

  public HormonesActivityListener(HormonesActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HormonesActivityBase activity = this.activity;
    // Inject only once, when the first context becomes available
    if (!activity.injected) {
      activity.injected = true;
      ((HormonesActivityInjector) activity.generatedComponent()).injectActivity(((HormonesActivity) activity));
    }
  }
}
