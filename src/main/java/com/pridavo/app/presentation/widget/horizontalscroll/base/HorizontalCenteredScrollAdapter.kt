/*
 * Adapts a horizontal list whose real items sit between two empty placeholder rows. submitList
 * wraps any list with createPlaceholder() at each end, and getItemViewType marks the first and
 * last positions as placeholders. Placeholders get an ItemEmptyBinding and are never bound. Middle
 * rows inflate the subclass's Binding type by reflection and are filled by bindItem.
 * HorizontalCenteredScrollWidget calls bindItem and onItemCentered directly while it tracks the
 * centered row.
 */
package com.pridavo.app.presentation.widget.horizontalscroll.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pridavo.app.databinding.ItemEmptyBinding
import com.pridavo.app.util.LayoutInflaterProvider
import com.pridavo.app.util.ViewBindingUtil
import com.pridavo.app.view.recycler.BindingViewHolder
import adapter.DiffCallback

abstract class HorizontalCenteredScrollAdapter<T, Binding : ViewBinding>(
    val columns: Int
) : ListAdapter<T, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The indicator values are the view type ints that RecyclerView passes back to
     * onCreateViewHolder.
     */
    enum class ViewHolderType(val indicator: Int) {
        START(0),
        MIDDLE(1),
        END(2)
    }

    /**
     * The when tests 0 first, so a list whose only position is 0 reports START.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ViewHolderType.START.indicator
            itemCount - 1 -> ViewHolderType.END.indicator
            else -> ViewHolderType.MIDDLE.indicator
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type falls back to MIDDLE.
        val type = ViewHolderType.entries.firstOrNull { type -> type.indicator == viewType } ?: ViewHolderType.MIDDLE

        return when (type) {
            ViewHolderType.START, ViewHolderType.END -> {
                BindingViewHolder(
                    ItemEmptyBinding.inflate(
                        LayoutInflaterProvider.from(parent),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // The binding class is looked up from this adapter's runtime class, and its static
                // inflate(LayoutInflater, ViewGroup, Boolean) is invoked with a null receiver.
                val bindingClass = ViewBindingUtil.bindingClassOf<ViewBinding>(javaClass)
                val inflate = bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                BindingViewHolder(
                    inflate.invoke(
                        null,
                        LayoutInflaterProvider.from(parent),
                        parent,
                        false
                    ) as ViewBinding
                )
            }
        }
    }

    /**
     * The placeholders at both ends stay empty; every other row is filled by bindItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != ViewHolderType.MIDDLE.indicator) return
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingViewHolder<*>).binding as Binding
        bindItem(binding, getItem(position) as Any)
    }

    /**
     * Also called by the widget on every visible real row before it tests which row is centered.
     */
    abstract fun bindItem(binding: Binding, item: Any)

    /**
     * The widget calls this for at most one row per pass: the first one it finds covering the
     * screen center.
     */
    abstract fun onItemCentered(binding: Binding, item: Any)

    /**
     * Called twice per submitList, once for each end.
     */
    abstract fun createPlaceholder(): T

    override fun submitList(list: List<T>?) {
        // A placeholder item is kept at both ends of the list
        val new = mutableListOf<T>()
        new.add(createPlaceholder())
        // A null list yields just the two placeholders.
        list?.let { new.addAll(list) }
        new.add(createPlaceholder())
        super.submitList(new)
    }

}
