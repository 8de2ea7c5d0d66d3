/*
 * Shows a friend's viewers. Each holder hands its data binding the viewer, its position and the
 * shared ViewerClickListener, so the layout itself wires up the delete click.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemViewerBinding
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel

class ViewersAdapter(private val clickListener: ViewerClickListener) :
    ListAdapter<ViewerUiModel, ViewersAdapter.ViewHolder>(
        ViewerDiffCallback()
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(
                clickListener, item, position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemViewerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: ViewerClickListener,
            viewer: ViewerUiModel,
            index: Int,
        ) {
            binding.viewer = viewer
            // index is the adapter position at bind time, given to the layout next to the
            // listener.
            binding.index = index
            binding.friend = clickListener
            // Applies the variables now, not on the next frame, so a recycled row never shows the
            // previous viewer.
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup) =
                ViewHolder(ItemViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
