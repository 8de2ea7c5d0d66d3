/*
 * Lets the Hilt base class inject an OvulationDayFragment through its component.
 */
package com.pridavo.app.presentation.settings.ovulationday;

public interface OvulationDayFragmentInjector {
   void inject(OvulationDayFragment fragment);
}
