/*
 * Injection method the Hilt component exposes for CastASpellFragment.
 */
package com.pridavo.app.presentation.main.hometab.castaspell;

public interface CastASpellFragmentInjector {
  void injectCastASpellFragment(CastASpellFragment castASpellFragment);
}
