package com.pridavo.app.view.recycler

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over items of type T whose rows are made by createNewViewHolder.
 */
abstract class BaseRecyclerAdapter<T>(private val viewType: Int = 0) : RecyclerView.Adapter<RecyclerViewHolder>() {

    val items = mutableListOf<T>()

    /**
     * When set, a tap on a row calls it with the row's item.
     */
    var onItemClick: ((T) -> Unit)? = null

    abstract fun createNewViewHolder(parent: RecyclerView): RecyclerViewHolder

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
        createNewViewHolder(parent as RecyclerView)

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(item as Any)
        onItemClick?.let { click -> holder.itemView.setOnClickListener { click(item) } }
    }
}
