package com.pridavo.app.presentation.main.hometab.hormones;

/**
 * The result of generatedComponent() is cast to this to inject the fragment.
 */
public interface HormonesFragmentInjector
{
    void injectFragment(HormonesFragment fragment);

}
