/*
 * Lets the Hilt component inject dependencies into a ManageSubscriptionFragment instance.
 */
package com.pridavo.app.presentation.settings.paywall;

public interface ManageSubscriptionFragmentInjector {
  void injectManageSubscription(ManageSubscriptionFragment manageSubscriptionFragment);
}
