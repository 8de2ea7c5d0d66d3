/*
 * Sets a DatePicker to the year, month and day that DateUtils derives from a Long.
 */
package com.pridavo.app.util

import android.widget.DatePicker

fun DatePicker.setDate(date: Long) =
    this.updateDate(DateUtils.getYear(DateUtils.toDate(date)),
        DateUtils.getMonth(DateUtils.toDate(date)),
        DateUtils.getDayOfMonth(DateUtils.toDate(date)))
