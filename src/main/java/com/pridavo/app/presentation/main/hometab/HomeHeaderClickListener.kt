/*
 * Header clicks select today's index through the header manager, and nothing happens while the
 * manager is null.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View

class HomeHeaderClickListener(
    private val fragment: HomeTabFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            headerManager?.selectDay(todayIndex)
        }
    }
}
