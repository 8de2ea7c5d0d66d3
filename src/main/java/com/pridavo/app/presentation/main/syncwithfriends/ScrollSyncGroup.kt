/*
 * Keeps several RecyclerViews scrolling together: every attached view shares one listener, and a
 * scroll on one view is replayed with scrollBy on all the others. Each view is added through
 * attach, and detachAll removes the listener from every view and empties the list.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import androidx.recyclerview.widget.RecyclerView

class ScrollSyncGroup {
    val attachedViews = mutableListOf<RecyclerView>()
    private val scrollListener = ScrollListener()

    fun attach(recyclerView: RecyclerView) {
        // Re-attaching a view first removes it, so it is never registered or listed twice.
        if (recyclerView in attachedViews) {
            recyclerView.removeOnScrollListener(scrollListener)
            attachedViews.remove(recyclerView)
        }
        recyclerView.addOnScrollListener(scrollListener)
        attachedViews.add(recyclerView)
    }

    fun detachAll() {
        for (recyclerView in attachedViews) {
            recyclerView.removeOnScrollListener(scrollListener)
        }
        attachedViews.clear()
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.computeVerticalScrollOffset()
            }
        }

        // Mirrors the scroll on every other view; the listener is detached meanwhile
        // so the mirrored scroll is not echoed back.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Identity comparison skips only the view that actually scrolled.
            val others = attachedViews.filterNot { it === recyclerView }
            for (other in others) {
                other.removeOnScrollListener(this)
                other.scrollBy(dx, dy)
                other.addOnScrollListener(this)
            }
        }
    }
}
