/*
 * Runs the action once, on the next global layout. It then removes itself from the tree observer
 * of recyclerView so that it does not run again.
 */
package com.pridavo.app.util

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class RunOnLayoutListener(
    val action: () -> Unit,
    val recyclerView: RecyclerView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        action()
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
