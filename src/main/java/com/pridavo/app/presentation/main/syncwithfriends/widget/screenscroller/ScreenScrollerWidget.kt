/*
 * Hosts a RecyclerView that snaps one page at a time. The init block installs a PagerSnapHelper
 * and binds a ScreenScrollerAdapter. submitItemsAndScroll then turns an integer range into the
 * item list and jumps to a position. Layout passes can be paused and resumed through
 * setLayoutSuppressed. Because init creates the adapter, submitItemsAndScroll always finds it
 * ready.
 */
package com.pridavo.app.presentation.main.syncwithfriends.widget.screenscroller

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetScreenScrollerBinding
import com.pridavo.app.util.scrollToPositionWithOffset
import screens.ScreenItemCallback
import screens.ScreenScrollerAdapter
import ui.binding.delegate.viewBinding

class ScreenScrollerWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding by viewBinding(WidgetScreenScrollerBinding::inflate)
    val recycler: RecyclerView
        get() = binding.recyclerView

    /**
     * Hands the flag to RecyclerView.suppressLayout. While suppressed, layout requests are held
     * back until it is turned off again.
     */
    fun setLayoutSuppressed(suppressed: Boolean) {
        binding.recyclerView.suppressLayout(suppressed)
    }

    private lateinit var adapter: ScreenScrollerAdapter

    init {

        // Clears any existing fling listener before the snap helper is attached, then installs it as the
        // listener.
        binding.recyclerView.onFlingListener = null
        PagerSnapHelper().apply {
            attachToRecyclerView(recycler)
            binding.recyclerView.onFlingListener = this
        }

        adapter = ScreenScrollerAdapter(ScreenItemCallback())
        binding.recyclerView.adapter = adapter
    }

    fun submitItemsAndScroll(items: IntRange, position: Int) {
        // Each integer in the range becomes one item, so 0..2 submits the items 0, 1 and 2.
        adapter.submitList(items.toList())
        val offset = binding.recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_xxl)

        // Only half of the spacing_xxl dimension is used as the offset, so 48 px becomes 24 px.
        binding.recyclerView.scrollToPositionWithOffset(position, offset/2)
    }
}
