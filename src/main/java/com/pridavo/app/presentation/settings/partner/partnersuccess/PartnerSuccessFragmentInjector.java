/*
 * Lets the Hilt component inject dependencies into a PartnerSuccessFragment instance.
 */
package com.pridavo.app.presentation.settings.partner.partnersuccess;

public interface PartnerSuccessFragmentInjector {
  void injectPartnerSuccess(PartnerSuccessFragment partnerSuccessFragment);
}
