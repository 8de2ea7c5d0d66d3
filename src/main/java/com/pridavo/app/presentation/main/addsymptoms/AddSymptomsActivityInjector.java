package com.pridavo.app.presentation.main.addsymptoms;

/**
 * The activity component implements this to inject AddSymptomsActivity.
 */
public interface AddSymptomsActivityInjector
{
  void injectAddSymptomsActivity(AddSymptomsActivity activity);
}
