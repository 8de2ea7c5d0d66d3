/*
 * Declares the one method a component uses to inject HormonesActivity.
 */
package com.pridavo.app.presentation.main.hometab.hormones;

public interface HormonesActivityInjector
{
    void injectActivity(HormonesActivity activity);

}
