/*
 * Declares the call the component uses to inject a MoreFragment.
 */
package com.pridavo.app.presentation.more;

public interface MoreFragmentInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
