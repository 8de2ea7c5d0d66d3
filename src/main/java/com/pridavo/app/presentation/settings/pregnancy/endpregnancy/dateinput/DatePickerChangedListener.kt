/*
 * Adapts DatePicker date-change callbacks to a Kotlin function, forwarding year, zero-based month
 * and day and dropping the view.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import android.widget.DatePicker

class DatePickerChangedListener(
    private val onDateChanged: (Int, Int, Int) -> Unit
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        onDateChanged.invoke(year, monthOfYear, dayOfMonth)
    }
}
