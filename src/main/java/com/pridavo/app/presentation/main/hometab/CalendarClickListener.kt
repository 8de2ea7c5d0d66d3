/*
 * On any click, asks the fragment's main view model to open the calendar.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View

class CalendarClickListener(private val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mainViewModel.navigateToCalendar()
    }

}
