/*
 * Keeps the activity it was registered on. When the context arrives, it marks that activity
 * injected, then injects it through the component, so repeated callbacks are ignored. This needs
 * the component to implement ShareCycleActivityInjector and the activity to be a
 * ShareCycleActivity.
 */
package com.pridavo.app.presentation.main.syncwithfriends.sharecycle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ShareCycleContextListener implements OnContextAvailableListener {
  public final ShareCycleActivityBase activity;

  public ShareCycleContextListener(ShareCycleActivityBase activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    ShareCycleActivityBase activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((ShareCycleActivityInjector) activity.generatedComponent()).injectShareCycleActivity((ShareCycleActivity) activity);
    }
  }
}
