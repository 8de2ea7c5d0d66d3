/*
 * Interface the fragment's component is cast to in order to inject ProfileFragment.
 */
package com.pridavo.app.presentation.main.profiletab;

public interface ProfileFragmentInjector
{
  void injectProfileFragment(ProfileFragment fragment);
}
