/*
 * Declares the injection entry point the end-reason fragment base casts its component to.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason;

public interface PregnancyEndReasonFragmentInjector {
    void inject(PregnancyEndReasonFragment fragment);
}
