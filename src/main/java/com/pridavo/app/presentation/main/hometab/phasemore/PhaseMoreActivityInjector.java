/*
 * Declares the one method a component uses to inject PhaseMoreActivity.
 */
package com.pridavo.app.presentation.main.hometab.phasemore;

public interface PhaseMoreActivityInjector
{
    void injectActivity(PhaseMoreActivity activity);

}
