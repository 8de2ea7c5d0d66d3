/*
 * Member-injection hook of the Hilt component for CreateYourOwnFragment.
 */
package com.pridavo.app.presentation.main.hometab.castaspell;

public interface CreateYourOwnFragmentInjector {
  void injectCreateYourOwnFragment(CreateYourOwnFragment createYourOwnFragment);
}
