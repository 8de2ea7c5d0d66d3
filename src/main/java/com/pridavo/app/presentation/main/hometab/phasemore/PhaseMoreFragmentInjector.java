/*
 * Declares the one method a component uses to inject PhaseMoreFragment.
 */
package com.pridavo.app.presentation.main.hometab.phasemore;

public interface PhaseMoreFragmentInjector
{
    void injectFragment(PhaseMoreFragment fragment);

}
