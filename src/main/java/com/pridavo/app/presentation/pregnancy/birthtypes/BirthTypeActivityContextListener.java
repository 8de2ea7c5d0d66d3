/*
 * Performs one-time member injection for a BirthTypeHiltActivity when the activity reports that
 * its context is available, using the activity's injected flag to skip later callbacks.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BirthTypeActivityContextListener implements OnContextAvailableListener {
  public final BirthTypeHiltActivity activity;

  public BirthTypeActivityContextListener(BirthTypeHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    BirthTypeHiltActivity activity = this.activity;
    // The flag is set before inject runs. The activity must really be a BirthTypeActivity, or the
    // cast on the next line throws ClassCastException.
    if (!activity.injected) {
      activity.injected = true;
      ((BirthTypeActivityEntryPoint) activity.generatedComponent()).inject((BirthTypeActivity) activity);
    }
  }
}
