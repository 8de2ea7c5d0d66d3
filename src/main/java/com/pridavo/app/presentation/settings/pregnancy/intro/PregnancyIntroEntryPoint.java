/*
 * Lets the intro Hilt base fragment cast its component to this type and request member injection
 * of PregnancyIntroFragment.
 */
package com.pridavo.app.presentation.settings.pregnancy.intro;

public interface PregnancyIntroEntryPoint {

   void injectFragment(PregnancyIntroFragment fragment);
}
