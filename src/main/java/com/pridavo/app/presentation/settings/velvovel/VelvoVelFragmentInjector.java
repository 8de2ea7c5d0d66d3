package com.pridavo.app.presentation.settings.velvovel;

/**
 * Injection entry point that the Hilt fragment casts its component to on attach.
 */
public interface VelvoVelFragmentInjector {
   void injectFragment(VelvoVelFragment fragment);
}
