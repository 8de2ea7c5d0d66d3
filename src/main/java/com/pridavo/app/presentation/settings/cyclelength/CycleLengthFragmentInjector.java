/*
 * Lets the dependency component inject a CycleLengthFragment's members.
 */
package com.pridavo.app.presentation.settings.cyclelength;

public interface CycleLengthFragmentInjector {
  void injectCycleLengthFragment(CycleLengthFragment unsafeCastedInstance);
}
