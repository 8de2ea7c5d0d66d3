package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import androidx.recyclerview.widget.DiffUtil
import com.pridavo.app.presentation.main.syncwithfriends.FriendUiModel

/**
 * For looking for updates on the List and notify the ListAdapter
 */

class FriendDiffCallback : DiffUtil.ItemCallback<FriendUiModel>() {

    /**
     * Structural equality: two models with equal fields match.
     */
    override fun areContentsTheSame(oldItem: FriendUiModel, newItem: FriendUiModel): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity only: a new instance with equal fields returns false.
     */
    override fun areItemsTheSame(oldItem: FriendUiModel, newItem: FriendUiModel): Boolean {
        return oldItem === newItem
    }
}
