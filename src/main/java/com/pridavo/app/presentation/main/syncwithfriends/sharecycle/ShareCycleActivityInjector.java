/*
 * Declares the call the component uses to inject a ShareCycleActivity.
 */
package com.pridavo.app.presentation.main.syncwithfriends.sharecycle;

public interface ShareCycleActivityInjector {
  void injectShareCycleActivity(ShareCycleActivity shareCycleActivity);
}
