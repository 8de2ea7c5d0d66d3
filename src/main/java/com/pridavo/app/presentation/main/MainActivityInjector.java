package com.pridavo.app.presentation.main;

/**
 * The activity component implements this to inject MainActivity.
 */
public interface MainActivityInjector
{
  void injectMainActivity(MainActivity activity);
}
