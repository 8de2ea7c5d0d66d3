/*
 * Declares the method Hilt calls to inject PregnancyOffboardingFragment's dependencies.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding;

public interface PregnancyOffboardingInjector {
  void inject(PregnancyOffboardingFragment fragment);
}
