/*
 * Connects an AddEditBbtActivityBase to its Hilt component. When the activity's context becomes
 * available, the listener casts the component to AddEditBbtActivityInjector and injects the
 * activity through it.
 */
package com.pridavo.app.presentation.main.bbt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddEditBbtActivityContextListener implements OnContextAvailableListener {
  public final AddEditBbtActivityBase activity;

  public AddEditBbtActivityContextListener(AddEditBbtActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    AddEditBbtActivityBase activity = this.activity;
    // Injects the activity only once, on the first available context.
    if (!activity.injected) {
      // The flag is set before injecting. Both casts throw ClassCastException if the component or
      // the activity has a different type.
      activity.injected = true;
      ((AddEditBbtActivityInjector) activity.generatedComponent())
          .injectAddEditBbtActivity((AddEditBbtActivity) activity);
    }
  }
}
