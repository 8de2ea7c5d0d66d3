/*
 * Aligns the scroll target's center with the RecyclerView's center and ignores snapPreference;
 * CenterLayoutManager starts one per scroll request.
 */
package com.pridavo.app.presentation.widget.horizontalscroll.base

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        val viewCenter = viewStart + (viewEnd - viewStart) / 2
        val boxCenter = boxStart + (boxEnd - boxStart) / 2
        // For example, view 100..300 and box 0..1080 give 540 - 200 = 340.
        return boxCenter - viewCenter
    }

}
