package com.pridavo.app.view.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A view holder that keeps the binding of its row; subclasses fill the row in bind.
 */
open class BindingViewHolder<Binding : ViewBinding>(val binding: Binding) :
    RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: Any?) {}
}
