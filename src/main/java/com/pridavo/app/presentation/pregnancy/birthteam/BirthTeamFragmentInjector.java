package com.pridavo.app.presentation.pregnancy.birthteam;

/**
 * The object returned by b() must implement this. onAttach casts to it before injecting.
 */
public interface BirthTeamFragmentInjector {
    /**
     * Injects the dependencies of the given fragment.
     */
    void injectFragment(BirthTeamFragment baseFragment);
}
