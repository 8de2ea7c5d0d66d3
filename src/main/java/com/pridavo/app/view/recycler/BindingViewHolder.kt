package com.pridavo.app.view.recycler

import androidx.viewbinding.ViewBinding

/**
 * A row that keeps the binding of its layout; subclasses fill the row in bind.
 */
open class BindingViewHolder<Binding : ViewBinding>(val binding: Binding) :
    RecyclerViewHolder(binding.root)
