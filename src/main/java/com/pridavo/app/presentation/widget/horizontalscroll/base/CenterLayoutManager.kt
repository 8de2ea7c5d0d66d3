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

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // A new scroller instance is created for each call, so a running scroll is replaced
        // rather than retargeted.
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

}
