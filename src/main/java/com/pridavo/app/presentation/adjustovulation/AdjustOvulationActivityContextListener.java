/*
 * Context-available callback that AdjustOvulationBaseActivity registers in its constructor. It
 * casts the activity's component to AdjustOvulationActivityInjector and injects the activity,
 * setting the shared injected flag first so that a repeated callback does nothing.
 */
package com.pridavo.app.presentation.adjustovulation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AdjustOvulationActivityContextListener implements OnContextAvailableListener {
  public final AdjustOvulationBaseActivity activity;

  public AdjustOvulationActivityContextListener(AdjustOvulationBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((AdjustOvulationActivityInjector) activity.generatedComponent()).injectActivity(((AdjustOvulationActivity) activity));
    }
  }
}
