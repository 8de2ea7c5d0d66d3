/*
 * Lets the Hilt base class inject a PartnersRemoveBlockBottomSheetFragment through its component.
 */
package com.pridavo.app.presentation.settings.partner;

public interface PartnersRemoveBlockBottomSheetFragmentInjector {
   void inject(PartnersRemoveBlockBottomSheetFragment fragment);
}
