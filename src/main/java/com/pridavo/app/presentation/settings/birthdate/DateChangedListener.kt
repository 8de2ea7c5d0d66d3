/*
 * Forwards each date picker change to the view model so that the shown zodiac follows the picked
 * date.
 */
package com.pridavo.app.presentation.settings.birthdate

import android.widget.DatePicker
import com.pridavo.app.util.DateUtils

class DateChangedListener(val fragment: BirthdateFragment) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, day: Int) {
        fragment.viewModel.selectBirthdate(DateUtils.createDate(year, month, day))
    }

}
