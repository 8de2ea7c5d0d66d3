package com.pridavo.app.presentation.main.addsymptoms;

/**
 * The fragment component implements this to inject AddSymptomsFragment.
 */
public interface AddSymptomsFragmentInjector
{
  void injectAddSymptoms(AddSymptomsFragment fragment);
}
