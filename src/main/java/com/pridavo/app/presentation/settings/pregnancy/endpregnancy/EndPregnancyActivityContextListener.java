package com.pridavo.app.presentation.settings.pregnancy.endpregnancy;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class EndPregnancyActivityContextListener implements OnContextAvailableListener {
  public final EndPregnancyActivityBase activity;

  public EndPregnancyActivityContextListener(EndPregnancyActivityBase activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available
  @Override
  public final void onContextAvailable(Context context) {
    // The flag makes repeated context callbacks skip injection. The cast requires the activity to
    // be an EndPregnancyActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((EndPregnancyActivityInjector) activity.generatedComponent()).injectEndPregnancyActivity(((EndPregnancyActivity) activity));
    }
  }
}
