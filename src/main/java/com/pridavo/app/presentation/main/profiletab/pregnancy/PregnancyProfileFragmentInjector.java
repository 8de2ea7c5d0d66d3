/*
 * Interface the fragment's component is cast to in order to inject PregnancyProfileFragment.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy;

public interface PregnancyProfileFragmentInjector
{
  void injectPregnancyProfileFragment(PregnancyProfileFragment fragment);
}
