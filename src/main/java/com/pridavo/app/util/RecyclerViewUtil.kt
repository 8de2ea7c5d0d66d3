package com.pridavo.app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderRecyclerView

/**
 * Returns the view holder at [position], or null if the lookup fails.
 */
fun HomeHeaderRecyclerView.findViewHolderSafely(position: Int): RecyclerView.ViewHolder? {
    // runCatching turns any exception thrown by the lookup into null, not only a missing holder.
    return runCatching { this.findViewHolderForAdapterPosition(position) }.getOrNull()
}

/**
 * Does nothing when layoutManager is not a LinearLayoutManager.
 */
fun RecyclerView.scrollToPositionWithOffset(position: Int, offset: Int) {
    (this.layoutManager as? LinearLayoutManager)?.run {
        // Set the pending scroll target, drop any saved anchor and lay out again
        this.scrollToPositionWithOffset(position, offset)
    }
}
