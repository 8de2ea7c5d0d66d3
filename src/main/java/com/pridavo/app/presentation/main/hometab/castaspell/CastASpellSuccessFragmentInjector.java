/*
 * Injection method on the Hilt component for the success fragment.
 */
package com.pridavo.app.presentation.main.hometab.castaspell;

public interface CastASpellSuccessFragmentInjector {
  void injectCastASpellSuccessFragment(CastASpellSuccessFragment castASpellSuccessFragment);
}
