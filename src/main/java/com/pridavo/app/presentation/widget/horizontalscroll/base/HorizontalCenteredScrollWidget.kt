/*
 * Hosts a snapping horizontal RecyclerView and reports which real item lies under the screen
 * center. The init block finds the enclosing activity to read the screen width, builds the adapter
 * through createScrollAdapter, and installs a LinearSnapHelper, the CenterLayoutManager and a
 * scroll listener. Every scroll posts updateCenteredItem, which measures the visible item views,
 * then updates itemWidth and selectedIndex and notifies the adapter and onCenteredListener. After
 * construction, setup submits the items and, once a layout pass has run, schedules scrollToIndex
 * for the starting position.
 */
package com.pridavo.app.presentation.widget.horizontalscroll.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewbinding.ViewBinding
import com.pridavo.app.databinding.ItemEmptyBinding
import com.pridavo.app.databinding.WidgetDaysWheelBinding
import com.pridavo.app.util.RunOnLayoutListener
import com.pridavo.app.util.getScreenWidth
import androidx.appcompat.app.AppCompatActivity as d_2
import com.pridavo.app.view.recycler.BindingViewHolder
import ui.binding.delegate.viewBinding

abstract class HorizontalCenteredScrollWidget<T, Binding : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindingDelegate = viewBinding(WidgetDaysWheelBinding::inflate)
    private val binding: WidgetDaysWheelBinding by bindingDelegate

    private val layoutManager = CenterLayoutManager(context)
    lateinit var scrollAdapter: HorizontalCenteredScrollAdapter<T, Binding>

    /**
     * Stays zero until updateCenteredItem measures a real item view. offsetIndex and scrollToIndex
     * depend on it.
     */
    var itemWidth: Int = 0
    /**
     * Replaced in init by the display width when an enclosing activity is found.
     */
    var screenWidth: Int = context.getScreenWidth()
    var onCenteredListener: ((Int) -> Unit)? = null
    /**
     * Counts without the leading placeholder, because updateCenteredItem subtracts one from the
     * adapter position.
     */
    var selectedIndex: Int = 0
        private set

    val items: List<T>
        get() = scrollAdapter.currentList

    val firstVisibleItemIndex: Int
        get() = layoutManager.findFirstVisibleItemPosition()

    val lastVisibleItemIndex: Int
        get() = layoutManager.findLastVisibleItemPosition()

    val centeredItem: Int
        get() = selectedIndex

    val recycler: RecyclerView
        get() = binding.recyclerView

    /**
     * For example, a measured width of 1080 and itemWidth 200 give 1080 / 200 = 5, then 5 / 2 = 2,
     * plus 1 = 3.
     */
    val offsetIndex: Int
        get() = if (itemWidth == 0) 0
        else ((binding.recyclerView.measuredWidth / itemWidth) / 2) + 1

    abstract fun createScrollAdapter(columns: Int): HorizontalCenteredScrollAdapter<T, Binding>

    /**
     * Posting delays the center check until the current scroll callback has returned.
     */
    open fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.post { updateCenteredItem() }
    }

    /**
     * Held in a field so that scrollToIndex can remove it and add it back. It forwards to the open
     * onScrolled so subclasses can change the reaction.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            this@HorizontalCenteredScrollWidget.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * items excludes placeholders, since submitList adds them. positionToScroll reaches
     * scrollToIndex 200 ms after the layout listener's action runs.
     */
    fun setup(
        positionToScroll: Int,
        items: List<T>,
        onItemCentered: ((Int) -> Unit)?
    ) {
        scrollAdapter.submitList(items)
        this.onCenteredListener = onItemCentered
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            RunOnLayoutListener(
                action = { postDelayed(PositionScrollTask(this, positionToScroll), 200) },
                recyclerView = binding.recyclerView
            )
        )
    }

    /**
     * createScrollAdapter runs here, during construction, before any subclass properties are
     * initialized, so implementations must not rely on them.
     */
    init {
        var theActivity: Activity? = null

        var context2 = context
        // Unwraps ContextWrapper layers until a d_2 is found. A context that is not a wrapper ends
        // the loop with theActivity null, and screenWidth keeps its initial value.
        while (context2 is ContextWrapper) {
            if (context2 is d_2) {
                theActivity = context2
                break
            }
            context2 = context2.baseContext
        }

        val displayMetrics = DisplayMetrics()
        theActivity?.windowManager?.defaultDisplay?.run {
            getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
        }

        // The screen width is passed as the adapter's columns value.
        scrollAdapter = createScrollAdapter(screenWidth)

        // SnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
        // already set, so it is cleared first.
        binding.recyclerView.onFlingListener = null
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.onFlingListener = snapHelper
        binding.recyclerView.apply {
            layoutManager = this@HorizontalCenteredScrollWidget.layoutManager
            adapter = this@HorizontalCenteredScrollWidget.scrollAdapter
            addOnScrollListener(scrollListener)
        }
    }

    fun scrollToIndex(index: Int) {
        if (index >= 0 && index < scrollAdapter.itemCount) {
            // scrollBy dispatches onScrolled, so the listener is detached to keep that scroll from
            // queuing updateCenteredItem.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            selectedIndex = index
            // For example, itemWidth 200 and index 3 scroll right by 100 + 600 = 700 px from the
            // current offset.
            binding.recyclerView.scrollBy(itemWidth / 2 + index * itemWidth, 0)
            binding.recyclerView.addOnScrollListener(scrollListener)
        }
        // Runs even when index is out of range, so the centered item is re-read either way.
        postDelayed({ updateCenteredItem() }, 500)
    }

    fun updateCenteredItem() {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()

        var centred = false
        // Reversed, so positions are checked from right to left. If two views cover the center,
        // the rightmost one wins.
        val track = (first..last)
            .toMutableList()
            .reversed()
        val items = scrollAdapter.currentList

        // Skips the pass when the visible range holds more positions than the current list.
        if (track.size > items.size) return

        track.forEach { i ->

            val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(i) ?: return@forEach
            @Suppress("UNCHECKED_CAST")
            val binding = (viewHolder as BindingViewHolder<Binding>).binding
            // Placeholders are skipped. Each real visible row is rebound before the center test.
            if (binding is ItemEmptyBinding)
                return@forEach
            scrollAdapter.bindItem(binding, items[i] as Any)

            val location = IntArray(2)
            val itemView = viewHolder.itemView
            itemView.getLocationOnScreen(location)

            val x = location[0]
            // Ends up as the width of the last real view measured in this pass.
            itemWidth = itemView.width

            val width = itemWidth.toDouble()
            // The hit range runs from the item's left edge to one width past it. For example,
            // x=400, width 200 and screen 1080 give 400..600, which contains 540.
            val centerCurrentItemStart = x.toDouble()
            val centerCurrentItemEnd = x + width
            val centerScreen = screenWidth * 0.5

            if (centerCurrentItemStart <= centerScreen && centerScreen <= centerCurrentItemEnd) {
                // centred limits the callbacks to one item per pass.
                if (!centred) {
                    scrollAdapter.onItemCentered(binding, scrollAdapter.currentList[i] as Any)
                    // Skip the leading placeholder item
                    selectedIndex = i - 1
                    onCenteredListener?.invoke(selectedIndex)
                    centred = true
                }
            }
        }

    }
}

// Names the widget reads for the views of its layout.
private val WidgetDaysWheelBinding.recyclerView get() = list
