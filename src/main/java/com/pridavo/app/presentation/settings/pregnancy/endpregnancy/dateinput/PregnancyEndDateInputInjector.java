/*
 * Declares the injection entry point that the fragment base casts its component to.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput;

public interface PregnancyEndDateInputInjector {
    void inject(PregnancyEndDateInputFragment fragment);
}
