/*
 * Shows birth control methods as a single-choice list. Each row's binding is inflated through its
 * generated class. Tapping a row marks that item as the only selected one and redraws every row.
 * Binding shows a check image on the selected row. The click listener later reads these selected
 * flags to find the user's choice.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.RecyclerItemBirthControlMethodBinding
import com.pridavo.app.domain.repository.base.model.Selectable
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import com.pridavo.app.util.LayoutInflaterProvider
import com.pridavo.app.view.recycler.BaseRecyclerAdapter
import com.pridavo.app.view.recycler.BindingViewHolder
import com.pridavo.app.view.recycler.RecyclerViewHolder

class BirthControlMethodRecyclerListAdapter : BaseRecyclerAdapter<Selectable<BirthControlMethod>>() {

    override fun createNewViewHolder(parent: RecyclerView): RecyclerViewHolder {
        return BirthControlMethodViewHolder(parent).apply {
            // The equality check selects the tapped item and clears the flag on every other item.
            addOnClickListener { item ->
                items.forEach { it.selected = it == item }
                // The whole list is redrawn because the previously selected row must also lose its
                // check.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The binding comes from calling the generated static inflate(LayoutInflater, ViewGroup,
     * Boolean) with attachToParent false, because RecyclerView attaches the row view itself.
     */
    inner class BirthControlMethodViewHolder(parent: RecyclerView) :
        BindingViewHolder<RecyclerItemBirthControlMethodBinding>(
            RecyclerItemBirthControlMethodBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(
                    null,
                    LayoutInflaterProvider.getLayoutInflater(parent),
                    parent,
                    false
                ) as RecyclerItemBirthControlMethodBinding
        ) {

        override fun bind(item: Any) {

            with(binding) {
                item as Selectable<BirthControlMethod>
                label.text = item.item.title

                // The last entry is drawn slightly faded
                val alpha = if (absoluteAdapterPosition == items.size - 1) .8f else 1f
                label.alpha = alpha
            }

            // INVISIBLE rather than GONE keeps the check image's space reserved, so a row's layout
            // does not shift when its selection changes.
            binding.imageViewCheck.visibility = if ((item as Selectable<*>).selected) View.VISIBLE else View.INVISIBLE
        }
    }

}
