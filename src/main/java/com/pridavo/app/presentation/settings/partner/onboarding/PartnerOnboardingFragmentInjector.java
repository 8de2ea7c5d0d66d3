/*
 * Lets the Hilt component inject dependencies into a PartnerOnboardingFragment instance.
 */
package com.pridavo.app.presentation.settings.partner.onboarding;

public interface PartnerOnboardingFragmentInjector {
  void injectPartnerOnboarding(PartnerOnboardingFragment partnerOnboardingFragment);
}
