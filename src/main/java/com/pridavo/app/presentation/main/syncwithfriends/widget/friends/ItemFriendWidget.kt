/*
 * A friend row view with a name, a colored moon label, a delete icon, a horizontal line of days
 * and a snapping list of viewers. The owning adapter assigns the two delete callbacks, then calls
 * the setters and setupClickListeners on each bind. Viewer deletes come from ViewersAdapter
 * through a lambda that reads deleteViewerClickCallback at click time, so the callback can be set
 * or replaced after construction.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.friends

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.core.graphics.ColorUtils
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetItemFriendBinding
import com.pridavo.app.domain.repository.friends.model.SyncedDayType
import com.pridavo.app.presentation.main.syncwithfriends.FriendUiModel
import com.pridavo.app.presentation.main.syncwithfriends.ViewerUiModel
import com.pridavo.app.presentation.main.syncwithfriends.widget.horizontalline.HorizontalCenteredScrollLineWidget
import com.pridavo.app.util.dpToPixels
import app.calendar.decor.LinearSpacingDecoration as ItemSpacingDecoration
import ui.binding.delegate.viewBinding
import calendar.line.SyncedLineUiModel

class ItemFriendWidget(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding: WidgetItemFriendBinding by viewBinding(WidgetItemFriendBinding::inflate)

    val adapter: ViewersAdapter

    var deleteViewerClickCallback: ((ViewerUiModel, index: Int) -> Unit)? = null
    var deleteFriendClickCallback: ((FriendUiModel) -> Unit)? = null

    init {
        // The lambda reads the field when clicked, not when built, so a null callback simply drops
        // the click.
        adapter = ViewersAdapter(ViewerClickListener { deletedViewer, index ->
            deleteViewerClickCallback?.invoke(deletedViewer, index)
        })

        binding.viewersRecycler.addItemDecoration(ItemSpacingDecoration(context, R.dimen.recycler_padding_start_end))

        // attachToRecyclerView throws IllegalStateException if a fling listener is already set, so
        // the listener is cleared first.
        binding.viewersRecycler.onFlingListener = null
        val snapper = LinearSnapHelper()
        snapper.attachToRecyclerView(binding.viewersRecycler)
        binding.viewersRecycler.onFlingListener = snapper

        // With no item animator, list updates redraw viewers without change animations.
        binding.viewersRecycler.itemAnimator = null
        binding.viewersRecycler.adapter = adapter

        binding.lineScroll.itemWidth = 40.dpToPixels()
    }

    fun setDeleteIconVisible(visible: Boolean) {
        // INVISIBLE rather than GONE: the icon keeps its space, so the layout does not shift.
        binding.deleteIv.isInvisible = !visible
    }

    fun setViewersVisible(visible: Boolean) {
        // GONE: the viewers list takes no space while hidden.
        binding.viewersRecycler.isGone = !visible
    }

    fun getRecycler(): HorizontalCenteredScrollLineWidget {
        return binding.lineScroll
    }

    fun setLines(todayIndex: Int, lines: List<SyncedLineUiModel>, animate: Boolean) {
        // The moon label is only shown when at least one day is not a normal day
        val invisible = lines.any { it.type != SyncedDayType.NORMAL_DAY }
        binding.moonTv.isInvisible = !invisible
        // Only the animate path uses todayIndex; otherwise the existing line adapter just receives
        // the new list.
        if (animate) {
            binding.lineScroll.setup(todayIndex, lines, null)
        } else {
            val adapter = binding.lineScroll.horizontalCenteredScrollLineAdapter
            adapter.submitList(lines)
        }
    }

    fun setSelectedIndex(selectedIndex: Int) {
        binding.lineScroll.scrollToIndex(selectedIndex)
    }

    fun setMoon(moon: String) {
        // Strips every bracket, so "[Full]" becomes "Full".
        binding.moonTv.text = moon.replace("[", "").replace("]", "")
    }

    fun setMoonColor(hexaColor: String) {
        // Color.parseColor throws IllegalArgumentException on an unparsable string; the background
        // tint is the same color at alpha 80 of 255, about 31% opaque.
        val color = Color.parseColor(hexaColor)
        binding.moonTv.setTextColor(color)
        binding.moonTv.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 80))
    }

    fun setName(name: String) {
        binding.subtitleView.text = name
    }

    fun setupClickListeners(friendUiModel: FriendUiModel) {
        // Captures the given model, so this must be called on each bind for the click to report
        // the current friend.
        binding.deleteIv.setOnClickListener {
            deleteFriendClickCallback?.invoke(friendUiModel)
        }
    }
}
