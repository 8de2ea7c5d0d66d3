/*
 * Reads the EndPregnancyParams parcelable extra from an Intent as an Object, which is null when
 * the extra is absent.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput;

import android.content.Intent;

import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyParams;

public final class DateInputIntentExtras {
    public static Object getEndPregnancyParams(Intent intent) {
        return intent.getParcelableExtra("end_pregnancy_params", EndPregnancyParams.class);
    }
}
