/*
 * Lets the Hilt base class inject a PartnersFragment through its component.
 */
package com.pridavo.app.presentation.settings.partner;

public interface PartnersFragmentInjector {
   void inject(PartnersFragment fragment);
}
