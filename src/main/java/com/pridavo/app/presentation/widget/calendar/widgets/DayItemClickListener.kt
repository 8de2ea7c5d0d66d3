package com.pridavo.app.presentation.widget.calendar.widgets

import android.view.View
import app.calendar3.PeriodDay

internal class DayItemClickListener(val widget: CalendarWidget, val item: PeriodDay) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        val coordinates = IntArray(2)
        // Throws a NullPointerException if the click arrives with a null view.
        v!!.getLocationOnScreen(coordinates)
        // Reports a point a quarter across and a third down the cell on screen, e.g. x 200 and
        // width 100 give 225.
        widget.selectionCallback?.invoke(
            item,
            coordinates.get(0) + v.width / 4,
            coordinates.get(1) + v.height / 3,
            widget.isInteractive
        )
    }
}
