/*
 * Builds the sync-with-friends screen at runtime from a MoonScrollWidget and a FriendsWidget added
 * into binding.layout, and drives them from the view model's LiveData. Taps are forwarded to the
 * view model, and its events come back through observers that submit moon and friend lists, switch
 * edit mode and launch the share and add-friends contracts, whose results go back to the view
 * model. A ScrollSyncGroup links the recyclers. It is refilled whenever friends data arrives with
 * scrollToFriends set, and it is replaced along with both widgets on resetView. The observers
 * reach the widgets through nullable fields and skip them while they are null.
 */
package com.pridavo.app.presentation.main.syncwithfriends

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentSyncWithFriendsBinding
import com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleContract
import com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleParams
import com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ShareCycleContract
import com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ShareCycleParams
import com.pridavo.app.presentation.main.syncwithfriends.widget.friends.FriendsWidget
import moons.MoonData
import moonscroll.MoonScrollWidget

class SyncWithFriendsFragment : SyncWithFriendsFragmentBase<FragmentSyncWithFriendsBinding, SyncWithFriendsViewModel>() {

    /**
     * Nullable and var because the widget is created in setupMoonScrollWidget and created again on
     * resetView.
     */
    private var moonScrollWidget: MoonScrollWidget? = null
    private var friendsWidget: FriendsWidget? = null
    /**
     * A var because resetView detaches this group and swaps in a new one.
     */
    private var recyclerTracker = ScrollSyncGroup()

    /**
     * Launchers are fields because registerForActivityResult must run while the fragment is being
     * created; results go to the private functions further down.
     */
    private val addFriendsLauncher = registerForActivityResult(AddFriendsCycleContract(), ::AddFriendsCycleResultListener)
    private val shareCycleLauncher = registerForActivityResult(ShareCycleContract(), ::ShareCycleResultListener)

    override fun initViews() {
        // The moon widget comes first, since the friends widget's topToBottom constraint reads its
        // generated id.
        setupMoonScrollWidget()
        setupFriendsWidget()

        binding.editIv.setOnClickListener(ToggleEditModeClickListener())
        binding.cancelIv.setOnClickListener(CancelEditClickListener())
        binding.saveBtn.setOnClickListener(SaveClickListener())
        binding.btnShare.setOnClickListener(ShareCycleClickListener())
        binding.addFtBtn.setOnClickListener(AddFriendsCycleClickListener())
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.data.observe(viewLifecycleOwner, FunctionObserver { data ->
            data as SyncWithFriendsData

            // indexOfFirst gives -1 when no moon is selected, so this falls back to 0; flags
            // [false, true, false] give 1, and all false give 0.
            val index = data.moonsData.indexOfFirst(MoonData::isSelected).run { if (this < 0) 0 else this }
            val smoothScroll = data.scrollToMoon
            val moonDisplays = data.moonsData

            // With scrollToMoon set, the widget is set up again with the selected index and the
            // tap callback; otherwise only its list is replaced.
            if (smoothScroll) {
                moonScrollWidget?.setup(index, moonDisplays, ::showSelectedMoonFromFriendsScroller)
            } else {
                moonScrollWidget?.submissionList = moonDisplays
            }

            // The range is inclusive, running from 0 through moonDisplays.size; for 5 moons that
            // is 0 to 5, and the scroller is asked to go to the selected index.
            binding.mdpScroller.submitItemsAndScroll(0..moonDisplays.size, index)

            val smoothScrolls = data.scrollToFriends
            // Old links are dropped here; onDataSubmitted attaches the recyclers again once it is
            // called with true.
            if (smoothScrolls) {
                recyclerTracker.detachAll()
                recyclerTracker.attachedViews.clear()
            }

            friendsWidget?.submitFriendsList(data.friendsItems, smoothScrolls)
        })

        viewModel.resetView.observe(viewLifecycleOwner, FunctionObserver {
            // The old group is detached before being replaced, so the removed recyclers are no
            // longer linked; removeAllViews then drops both widgets, and they are rebuilt in the
            // same order as in initViews.
            recyclerTracker.detachAll()
            recyclerTracker = ScrollSyncGroup()

            // 0..0 holds just the value 0, leaving the scroller with one item at position 0.
            binding.mdpScroller.submitItemsAndScroll(0..0, 0)
            binding.layout.removeAllViews()

            setupMoonScrollWidget()
            setupFriendsWidget()
        })

        viewModel.editModeStateEvent.observe(viewLifecycleOwner, FunctionObserver { data ->
            data as Boolean
            val editMode = data
            friendsWidget?.setEditMode(editMode)
            binding.editIv.visibility = if (editMode) View.GONE else View.VISIBLE
            binding.cancelIv.visibility = if (editMode) View.VISIBLE else View.GONE
            // Save and the add-friend layout use INVISIBLE and so keep their space, while the edit
            // icon, the cancel icon and the moon widget use GONE.
            binding.saveBtn.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
            binding.addFriendLayout.visibility = if (editMode) View.INVISIBLE else View.VISIBLE

            moonScrollWidget?.visibility = if (editMode) View.GONE else View.VISIBLE
            // Layout passes on the moon recycler and on the day scroller are suppressed for as
            // long as edit mode lasts.
            moonScrollWidget?.recycler?.suppressLayout(editMode)

            binding.mdpScroller.setLayoutSuppressed(editMode)
            binding.tvTitle.setText(if (editMode) R.string.share_calendar_edit_mode_title else R.string.share_calendar_title)
        })

        viewModel.notifyViewerDeleted.observe(viewLifecycleOwner, FunctionObserver {
            // Rebinds every row of the friends list, since no position of the deleted viewer is
            // passed.
            friendsWidget?.recycler?.adapter?.notifyDataSetChanged()
        })

        viewModel.shareCycleEvent.observe(viewLifecycleOwner, FunctionObserver { data ->
            data as Pair<*, *>
            shareCycleLauncher.launch(
                ShareCycleParams(
                    (data.first as String),
                    (data.second as String)
                )
            )
        })

        viewModel.addFriendsCycleEvent.observe(viewLifecycleOwner, FunctionObserver {
            addFriendsLauncher.launch(AddFriendsCycleParams())
        })
    }

    private fun setupFriendsWidget() {
        // Each call adds a new widget, so any earlier one has to be removed first, as resetView
        // does with removeAllViews.
        friendsWidget = FriendsWidget(context = requireContext()).apply {
            binding.layout.addView(this)
            // Under the moon scroller and across the container: a view added to a ConstraintLayout
            // without constraints sits at its top left, over the scroller.
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                // If there is no moon widget, the list is pinned to the parent's top instead.
                topToBottom = moonScrollWidget?.id ?: ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            onDataSubmitted = { smoothScroll ->
                if (smoothScroll) {
                    // Clearing first means that only the recyclers of the list just submitted end
                    // up attached.
                    recyclerTracker.detachAll()
                    recyclerTracker.attachedViews.clear()

                    // Link the friends lists, the moon scroller and the day scroller so they scroll together
                    listRecycler?.forEach { recyclerTracker.attach(it) }
                    moonScrollWidget?.recycler?.let { recyclerTracker.attach(it) }
                    recyclerTracker.attach(binding.mdpScroller.recycler)
                }
            }

            // Only the viewer's userId reaches the view model; the other two callback arguments
            // are ignored.
            viewerDeleteItemClickCallback = { _, myviewer, _ ->
                viewModel.deleteMyViewer(myviewer.user.userId)
            }

            friendDeleteItemClickCallback = { friend ->
                viewModel.deleteMyFriend(friend.user.userId)
            }
        }
    }

    private fun setupMoonScrollWidget() {
        moonScrollWidget = MoonScrollWidget(context = requireContext()).apply {
            binding.layout.addView(this)
            // The id is generated so that the friends widget can constrain its top to the bottom
            // of this view.
            id = View.generateViewId()
            // Across the top of the container (the friends list goes under it): a view added to a
            // ConstraintLayout without constraints sits at its top left with no width.
            layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }

            // Item width comes from the width_30 dimension in pixels.
            itemWidth = resources.getDimensionPixelSize(R.dimen.width_30)
            hideLabel = true
        }
    }

    /**
     * The click listeners keep no state; each one only forwards the tap to the view model.
     */
    inner class ToggleEditModeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.toggleEditMode()
        }
    }

    inner class CancelEditClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.cancelEditChanges()
        }
    }

    inner class SaveClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.onSaveClicked()
        }
    }

    inner class ShareCycleClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.onShareCycleTapped()
        }
    }

    /**
     * Passed to moonScrollWidget.setup as its selection callback; the position is forwarded
     * unchanged.
     */
    private fun showSelectedMoonFromFriendsScroller(pos: Int) {
        viewModel.onMoonSelected(pos)
    }

    /**
     * The result is Unit, so only the fact that the launched screen returned reaches the view
     * model.
     */
    private fun ShareCycleResultListener(result: Unit) {
        viewModel.onShareCycleResult()
    }

    private fun AddFriendsCycleResultListener(result: Unit) {
        viewModel.onAddFriendsCycleResult()
    }

    inner class AddFriendsCycleClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.onAddFriendsCycleTapped()
        }
    }
}
