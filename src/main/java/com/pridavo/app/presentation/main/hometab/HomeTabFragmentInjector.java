/*
 * Member-injection hook that the fragment's Hilt component implements for HomeTabFragment.
 */
package com.pridavo.app.presentation.main.hometab;

public interface HomeTabFragmentInjector {
  void injectHomeTabFragment(HomeTabFragment homeTabFragment);
}
