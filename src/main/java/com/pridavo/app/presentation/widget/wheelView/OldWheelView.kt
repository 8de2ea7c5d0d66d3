package com.pridavo.app.presentation.widget.wheelView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pridavo.app.R

/**
 * A vertical text wheel: offsetCount empty rows above and below the items let the first and last
 * item reach the middle row, which holds the selection. After a touch ends, scrollerTask
 * (WheelScrollSnapRunnable) waits for the scroll to stop, snaps to the nearest row and reports it.
 * selectedIndex counts the empty rows at the top; the listener gets the index in the items given.
 */
class OldWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs) {

    @JvmField
    var initialY = 0

    @JvmField
    var itemHeight = 0

    @JvmField
    var offsetCount = 1

    @JvmField
    var selectedIndex = 1

    @JvmField
    val scrollerTask: Runnable = WheelScrollSnapRunnable(this)

    private val itemsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val items = ArrayList<String>()
    private var itemGravity = Gravity.CENTER
    private var itemAlignment = View.TEXT_ALIGNMENT_CENTER
    private var listener: ((Int, String) -> Unit)? = null

    init {
        isVerticalScrollBarEnabled = false
        addView(itemsLayout)
    }

    fun setOffset(offset: Int) {
        offsetCount = offset
    }

    fun setGravity(gravity: Int) {
        itemGravity = gravity
    }

    fun setAlignment(alignment: Int) {
        itemAlignment = alignment
    }

    fun setOnWheelViewListener(listener: (index: Int, item: String) -> Unit) {
        this.listener = listener
    }

    fun setItems(list: List<String>) {
        items.clear()
        repeat(offsetCount) { items.add("") }
        items.addAll(list)
        repeat(offsetCount) { items.add("") }
        itemsLayout.removeAllViews()
        for (item in items) {
            itemsLayout.addView(createItemView(item))
        }
        layoutParams?.let { params ->
            params.height = itemHeight * (offsetCount * 2 + 1)
            layoutParams = params
        }
        refreshItemViews(scrollY)
    }

    /**
     * Selects the item at position of the list given to setItems and scrolls it to the middle row.
     */
    fun setSelection(position: Int) {
        selectedIndex = position + offsetCount
        post { smoothScrollTo(0, position * itemHeight) }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        refreshItemViews(t)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            initialY = scrollY
            postDelayed(scrollerTask, 50)
        }
        return super.onTouchEvent(ev)
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY / 3)
    }

    private fun createItemView(item: String): TextView {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        val view = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            setSingleLine(true)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            text = item
            gravity = itemGravity
            textAlignment = itemAlignment
            setPadding(padding, padding, padding, padding)
        }
        if (itemHeight == 0) {
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            itemHeight = view.measuredHeight
        }
        return view
    }

    /**
     * The row in the middle is drawn in full colour, the others faded.
     */
    private fun refreshItemViews(y: Int) {
        if (itemHeight == 0) return
        var position = y / itemHeight + offsetCount
        if (y % itemHeight > itemHeight / 2) position++
        val color = ContextCompat.getColor(context, R.color.text_primary)
        for (i in 0 until itemsLayout.childCount) {
            val itemView = itemsLayout.getChildAt(i) as? TextView ?: continue
            itemView.setTextColor(color)
            itemView.alpha = if (i == position) 1f else 0.4f
        }
    }

    companion object {
        /**
         * Reports the selected row to the listener, as an index into the items given to setItems.
         */
        @JvmStatic
        fun notifySelected(wheelView: OldWheelView) {
            val item = wheelView.items.getOrNull(wheelView.selectedIndex) ?: return
            wheelView.listener?.invoke(wheelView.selectedIndex - wheelView.offsetCount, item)
        }
    }
}
