/*
 * Adapts the DatePicker date-change callback to a Kotlin function, passing year, zero-based month
 * and day through unchanged.
 */
package com.pridavo.app.presentation.settings.pregnancy.lastperiod

import android.widget.DatePicker

class DateChangedListener(val callback: (year: Int, month: Int, day: Int) -> Unit) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        callback(year, month, dayOfMonth)
    }
}
