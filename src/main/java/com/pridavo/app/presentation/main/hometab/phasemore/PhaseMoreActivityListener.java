/*
 * Injects the fields of a PhaseMoreActivityBase when its context becomes available, by casting the
 * activity's component to PhaseMoreActivityInjector.
 */
package com.pridavo.app.presentation.main.hometab.phasemore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PhaseMoreActivityListener implements OnContextAvailableListener {
  public final PhaseMoreActivityBase activity;

  public PhaseMoreActivityListener(PhaseMoreActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    PhaseMoreActivityBase activity = this.activity;
    // Inject only once, when the first context becomes available
    if (!activity.injected) {
      activity.injected = true;
      ((PhaseMoreActivityInjector) activity.generatedComponent()).injectActivity(((PhaseMoreActivity) activity));
    }
  }
}
