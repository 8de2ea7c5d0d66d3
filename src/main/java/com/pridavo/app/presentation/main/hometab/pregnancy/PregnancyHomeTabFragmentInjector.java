/*
 * Declares the one method a component uses to inject PregnancyHomeTabFragment.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy;

public interface PregnancyHomeTabFragmentInjector
{
    void injectFragment(PregnancyHomeTabFragment fragment);

}
