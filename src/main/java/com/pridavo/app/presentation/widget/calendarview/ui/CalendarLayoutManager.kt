/*
 * Lays out calendar months in a linear list and supplies a smooth scroller that stops with a
 * chosen day's cell, not its month's start, at the leading edge: DayScroller subtracts
 * getDayOffset from the distance LinearSmoothScroller computes for the month item.
 */
package com.pridavo.app.presentation.widget.calendarview.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.pridavo.app.presentation.widget.calendarview.CalendarView
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay

class CalendarLayoutManager(val calendarView: CalendarView, orientation: Int) :
    LinearLayoutManager(calendarView.context, orientation, false) {

    // Offset of the day's cell inside the month view, including the month margin
    fun getDayOffset(day: CalendarDay, v: View): Int {
        // Day views are looked up by a tag equal to the date's hashCode; with no match the offset
        // is 0, so only the month start gets aligned.
        val dayView: View = v.findViewWithTag(day.date.hashCode()) ?: return 0
        val offset = Rect()
        dayView.getDrawingRect(offset)
        (v as ViewGroup).offsetDescendantRectToMyCoords(dayView, offset)
        // Mode 1 measures along the top edge plus the top margin; any other mode uses the left
        // edge plus the start margin.
        return if (this.calendarView.mode == 1) {
            offset.top + calendarView.getMonthMarginTop()
        } else {
            offset.left + calendarView.getMonthMarginStart()
        }
    }

    fun getCalendarAdapter(): CalendarAdapter {
        return calendarView.adapter as CalendarAdapter
    }

    inner class DayScroller(position: Int, val day: CalendarDay?) :
        LinearSmoothScroller(calendarView.context) {

        init {
            targetPosition = position
        }

        override fun calculateDxToMakeVisible(v: View, snapPreference: Int): Int {
            val h = super.calculateDxToMakeVisible(v, snapPreference)
            // A month whose start sits at 500 px gives -500 from super; a day 120 px into it makes
            // this -620, which moves that day to the edge. A null day keeps super's value.
            return h - this@CalendarLayoutManager.getDayOffset(day ?: return h, v)
        }

        override fun calculateDyToMakeVisible(v: View, snapPreference: Int): Int {
            val i2 = super.calculateDyToMakeVisible(v, snapPreference)
            return i2 - this@CalendarLayoutManager.getDayOffset(day ?: return i2, v)
        }

        /**
         * -1 is LinearSmoothScroller.SNAP_TO_START in both axes, which the offset subtraction
         * above relies on.
         */
        override fun getHorizontalSnapPreference(): Int {
            return -1
        }

        override fun getVerticalSnapPreference(): Int {
            return -1
        }

    }

}
