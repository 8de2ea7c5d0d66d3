/*
 * Lets the last-period Hilt base fragment cast its component to this type in order to inject
 * PregnancyLastPeriodFragment.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod;

public interface PregnancyLastPeriodEntryPoint {

   void injectFragment(PregnancyLastPeriodFragment fragment);
}
