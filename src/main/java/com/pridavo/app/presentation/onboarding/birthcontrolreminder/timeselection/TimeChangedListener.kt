/*
 * Keeps a Compose date state in step with an Android TimePicker by replacing the hour and minute
 * on each change.
 */
package com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection

import android.widget.TimePicker
import androidx.compose.runtime.MutableState
import com.pridavo.app.util.DateUtils
import java.util.Date

class TimeChangedListener(val dateState: MutableState<Date>) :
    TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The hour is set on the current value and the minute on that result, so one assignment
        // carries both changes.
        val date = DateUtils.withHour(hourOfDay, dateState.value)
        dateState.value = DateUtils.withMinute(minute, date)
    }
}
