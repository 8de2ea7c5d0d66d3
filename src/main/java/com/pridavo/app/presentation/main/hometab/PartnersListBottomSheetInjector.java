/*
 * Injection entry point the Hilt component provides for the partners list sheet.
 */
package com.pridavo.app.presentation.main.hometab;

public interface PartnersListBottomSheetInjector {
  void injectPartnersListBottomSheet(
      PartnersListBottomSheetFragment partnersListBottomSheetFragment);
}
