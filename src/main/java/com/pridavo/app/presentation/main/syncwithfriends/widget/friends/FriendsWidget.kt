/*
 * A ConstraintLayout that lists friends through FriendsAdapter, where each friend row holds its
 * own nested recycler of viewers. Delete clicks from the rows go through FriendClickListener to
 * the two nullable callbacks that the owner sets. Edit mode shows or hides the delete controls,
 * rebinds every row and, after a short delay, freezes or unfreezes layout in the nested recyclers.
 * submitFriendsList hands the adapter a SubmitFriendsListRunnable built from this widget and the
 * scroll flag. awaitDataSubmitted waits 300 ms and then passes that flag to onDataSubmitted.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.calendar.decor.ColorDividerDecoration
import com.pridavo.app.databinding.WidgetFriendsBinding
import com.pridavo.app.presentation.main.syncwithfriends.FriendUiModel
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import ui.binding.delegate.viewBinding

class FriendsWidget(
    context: Context
) : ConstraintLayout(context, null, 0) {
    private val binding: WidgetFriendsBinding by viewBinding(WidgetFriendsBinding::inflate)

    var friendDeleteItemClickCallback: ((FriendUiModel) -> Unit)? = null
    var viewerDeleteItemClickCallback: ((FriendUiModel, ViewerUiModel, Int) -> Unit)? = null
    /**
     * Receives the scrollToIndex flag that awaitDataSubmitted is given; while this is null,
     * nothing is reported.
     */
    var onDataSubmitted: ((Boolean) -> Unit)? = null

    val recycler: RecyclerView
        get() = binding.friendsRecycler

    /**
     * Built anew on every read from attached children only; entries whose view holder is not a
     * FriendsAdapter.ViewHolder are skipped.
     */
    val listRecycler: List<RecyclerView>
        get() {
            val res = mutableListOf<RecyclerView>()
            for (i in 0..<binding.friendsRecycler.childCount) {
                val holder =
                    binding.friendsRecycler.getChildViewHolder(binding.friendsRecycler.getChildAt(i)) as? FriendsAdapter.ViewHolder
                holder?.let {
                    res.add(it.binding.friendWidget.getRecycler().recycler)
                }
            }
            return res
        }
    /**
     * The lambdas read the callback properties at click time, so callbacks set after construction
     * still take effect, and clicks do nothing while they are null.
     */
    private val adapter= FriendsAdapter(
        FriendClickListener(
            { model ->
                friendDeleteItemClickCallback?.invoke(model)
            },
            { parentModel, childModel, position ->
                viewerDeleteItemClickCallback?.invoke(parentModel, childModel, position)
            }
        )
    )

    init {
        // With no item animator, the full rebind in setEditMode redraws rows without change
        // animations.
        binding.friendsRecycler.itemAnimator = null
        binding.friendsRecycler.addItemDecoration(ColorDividerDecoration(context, 2131100224))
        binding.friendsRecycler.adapter = adapter
    }

    /**
     * Only rows attached at the time of the call are reached, so rows bound afterwards keep their
     * previous state.
     */
    fun suppressChildLayouts(suppress: Boolean) {
        for (i in 0..<binding.friendsRecycler.childCount) {
            val holder =
                binding.friendsRecycler.getChildViewHolder(binding.friendsRecycler.getChildAt(i)) as? FriendsAdapter.ViewHolder
            holder?.binding?.friendWidget?.getRecycler()?.recycler?.suppressLayout(suppress)
        }
    }

    fun setEditMode(isEditMode: Boolean) {
        adapter.deleteVisible=isEditMode
        // The list is unchanged, so only a full notify makes every bound row re-read
        // deleteVisible.
        adapter.notifyDataSetChanged()

        // Toggle layout suppression of the child recyclers after a short delay
        findViewTreeLifecycleOwner()?.let {
            // The launch is tied to the lifecycle owner; when no owner is found, suppression is
            // never changed.
            it.lifecycleScope.launch {
                delay(200.milliseconds)
                suppressChildLayouts(isEditMode)
            }
        }
    }

    /**
     * Shows the friends; once the list is in place, onDataSubmitted is told whether to scroll.
     */
    fun submitFriendsList(friends: List<FriendUiModel>, scrollToIndex: Boolean) {
        adapter.submitList(friends, SubmitFriendsListRunnable(this, scrollToIndex))
    }

    /**
     * Suspends, so the caller must run it inside a coroutine.
     */
    internal suspend fun awaitDataSubmitted(scrollToIndex:Boolean) {
        delay(300.milliseconds)
        onDataSubmitted?.invoke(scrollToIndex)
    }
}
