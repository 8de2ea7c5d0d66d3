package com.pridavo.app.presentation.settings.pregnancy.endpregnancy;

/**
 * The activity component implements this; EndPregnancyActivityContextListener casts to it to
 * inject the activity once its context is available.
 */
public interface EndPregnancyActivityInjector {
  void injectEndPregnancyActivity(EndPregnancyActivity endPregnancyActivity);
}
