/*
 * Interface the activity's component is cast to in order to inject PastCycleDetailActivity.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail;

public interface PastCycleDetailInjector
{
  void injectPastCycleDetailActivity(PastCycleDetailActivity activity);
}
