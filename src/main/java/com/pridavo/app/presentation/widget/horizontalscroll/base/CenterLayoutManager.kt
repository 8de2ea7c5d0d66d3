package com.pridavo.app.presentation.widget.horizontalscroll.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Centers items horizontally by starting CenterSmoothScroller for every smoothScrollToPosition
 * call.
 */
class CenterLayoutManager(
    context: Context
) : LinearLayoutManager(context, HORIZONTAL, false) {

    private val scroller = CenterSmoothScroller(context)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // The same scroller instance is reused, so each call only sets a new target before it
        // starts.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

}
