/*
 * Shows a list of friends, with each row an ItemFriendWidget filled by its holder's bind. The
 * adapter keeps two flags that bind reads on every call. It passes the shared FriendClickListener
 * into each row and wraps the viewer callback so that it also carries that row's friend.
 * ListAdapter works out list changes with FriendDiffCallback.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemFriendBinding
import com.pridavo.app.presentation.main.syncwithfriends.FriendUiModel

class FriendsAdapter(private val clickListener: FriendClickListener) :
    ListAdapter<FriendUiModel, FriendsAdapter.ViewHolder>(
        FriendDiffCallback()
    ) {

    /**
     * Read only at bind time, so changing these flags affects rows when they are next bound, not
     * rows already on screen.
     */
    var deleteVisible: Boolean = false
    var viewersVisible: Boolean = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(
                clickListener,
                item,
                deleteVisible,
                viewersVisible
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ItemFriendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            clickListener: FriendClickListener,
            friend: FriendUiModel,
            deleteVisible: Boolean,
            viewersVisible: Boolean,
        ) {

            // Own row: no delete icon, and viewers show only in delete mode. Other friends: the
            // delete icon follows deleteVisible, and viewers are always shown.
            if (friend.isOwn) {
                binding.friendWidget.setDeleteIconVisible(false)
                binding.friendWidget.setViewersVisible(deleteVisible)
            }
            else {
                binding.friendWidget.setDeleteIconVisible(deleteVisible)
                binding.friendWidget.setViewersVisible(true)
            }

            // Set anew on every bind because holders are recycled; the lambda captures this row's
            // friend, so a viewer delete reports the right one.
            binding.friendWidget.deleteViewerClickCallback = { viewer, index ->
                clickListener.viewerDeleteClickCallback(friend, viewer, index)
            }
            binding.friendWidget.deleteFriendClickCallback = clickListener.friendDeleteClickCallback

            // viewersVisible is passed as setLines's animate flag, which chooses the full setup
            // over a plain list submit.
            binding.friendWidget.setLines(friend.todayIndex, friend.days, viewersVisible)
            binding.friendWidget.adapter.submitList(friend.viewers)

            binding.friendWidget.setName(friend.name)
            binding.friendWidget.setMoon(friend.moon)
            binding.friendWidget.setMoonColor(friend.color)
            binding.friendWidget.setupClickListeners(friend)

            // Applies the pending binding now, so a recycled row does not briefly show the
            // previous friend.
            binding.executePendingBindings()
        }

        companion object {

            fun from(parent: ViewGroup) =
                ViewHolder(ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
