/*
 * Interface the fragment's component is cast to in order to inject PeriodCalendarFragment.
 */
package com.pridavo.app.presentation.main.periodtab.periodcalendar;

public interface PeriodCalendarFragmentInjector
{
  void injectPeriodCalendarFragment(PeriodCalendarFragment fragment);
}
