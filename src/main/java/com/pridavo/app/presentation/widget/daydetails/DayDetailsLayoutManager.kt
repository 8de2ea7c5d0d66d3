/*
 * Horizontal linear layout manager whose smoothScrollToPosition runs a scroller with a fixed speed
 * of 5 milliseconds per inch.
 */
package com.pridavo.app.presentation.widget.daydetails

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class DayDetailsLayoutManager protected constructor() :
    LinearLayoutManager(null, 0, false) {

    class SlowSmoothScroller(context: Context)
        : LinearSmoothScroller(context) {
        val millisecondsPerInch = 5.0f

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Converts per inch to per pixel: at 480 dpi this is 5/480, about 0.0104 ms per pixel,
            // so 960 px take about 10 ms.
            return this.millisecondsPerInch / displayMetrics.densityDpi.toFloat()
        }

    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = SlowSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        // startSmoothScroll stops any scroller that is still running before this new one starts.
        startSmoothScroll(smoothScroller)
    }

}
