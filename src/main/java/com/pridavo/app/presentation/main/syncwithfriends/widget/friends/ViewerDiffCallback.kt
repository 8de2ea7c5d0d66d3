/*
 * Viewers count as the same item only when they are the same instance, and as unchanged when
 * equal; so a new but equal instance is replaced.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import androidx.recyclerview.widget.DiffUtil
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel

class ViewerDiffCallback : DiffUtil.ItemCallback<ViewerUiModel>() {

    override fun areContentsTheSame(oldItem: ViewerUiModel, newItem: ViewerUiModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ViewerUiModel, newItem: ViewerUiModel): Boolean {
        return oldItem === newItem
    }
}
