package com.pridavo.app.presentation.pregnancy.birthtypes;

/**
 * Implemented by the fragment's component; the Hilt fragment base casts its component to this type
 * to inject a BirthTypesFragment.
 */
public interface BirthTypesFragmentEntryPoint {
  void inject(BirthTypesFragment fragment);
}
