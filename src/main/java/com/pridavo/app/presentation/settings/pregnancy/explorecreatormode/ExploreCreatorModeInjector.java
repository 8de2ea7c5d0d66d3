/*
 * Declares the method Hilt calls to inject ExploreCreatorModeFragment's dependencies.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode;

public interface ExploreCreatorModeInjector {
  void inject(ExploreCreatorModeFragment fragment);
}
