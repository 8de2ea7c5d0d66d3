/*
 * Lets the Hilt base class inject a PartnerCodeFragment through its component.
 */
package com.pridavo.app.presentation.settings.partner;

public interface PartnerCodeFragmentInjector {
   void inject(PartnerCodeFragment fragment);
}
