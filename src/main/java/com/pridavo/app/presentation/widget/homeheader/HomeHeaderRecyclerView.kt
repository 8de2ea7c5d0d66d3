/*
 * RecyclerView that keeps a running total of horizontal scroll distance.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class HomeHeaderRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    var currentScrollX = 0

    // Accumulates the horizontal scroll offset
    override fun onScrolled(dx: Int, dy: Int) {
        // RecyclerView.scrollBy also reaches this method, so scrolls mirrored by
        // HomeHeaderScrollManager are added as well.
        currentScrollX += dx
    }

}
