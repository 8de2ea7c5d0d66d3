package com.pridavo.app.view.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a BaseRecyclerAdapter. The adapter hands each row its item through bindItem.
 */
open class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var boundItem: Any? = null

    open fun bind(item: Any) {}

    fun bindItem(item: Any) {
        boundItem = item
        bind(item)
    }

    /**
     * Calls the listener with the row's current item when the row is tapped.
     */
    fun addOnClickListener(listener: (Any) -> Unit) {
        itemView.setOnClickListener { boundItem?.let(listener) }
    }
}
