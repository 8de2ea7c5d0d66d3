/*
 * Lets the dependency component inject a BirthdateFragment's members.
 */
package com.pridavo.app.presentation.settings.birthdate;

public interface BirthdateFragmentInjector {
  void injectBirthdateFragment(BirthdateFragment unsafeCastedInstance);
}
