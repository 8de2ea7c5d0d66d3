/*
 * Lets the Hilt component inject dependencies into a PartnerCodeInfoFragment instance.
 */
package com.pridavo.app.presentation.settings.partner.info;

public interface PartnerCodeInfoFragmentInjector {
  void injectPartnerCodeInfo(PartnerCodeInfoFragment partnerCodeInfoFragment);
}
