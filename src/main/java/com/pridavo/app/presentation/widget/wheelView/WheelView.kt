package com.pridavo.app.presentation.widget.wheelView

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.pridavo.app.R
import wheeladapter.WheelAdapter
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A wheel of adapter items around a circle, turned by dragging. Item i sits at
 * i * wheelItemAngle + angle degrees, clockwise from the top; the item at the top is the selected
 * one, so turning towards later items makes the angle negative. Only the upper half of the wheel
 * is drawn and listed in displayedItems, so the view needs only that half's height: the wheel's
 * centre is at the middle of the bottom edge, less half an item.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * One drawn item: its adapter position, top-left corner relative to this view, size and
     * rotation in degrees.
     */
    data class DisplayedItem(
        val position: Int,
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float,
        val rotation: Float,
    )

    var adapter: WheelAdapter? = null
        set(value) {
            field = value
            invalidate()
        }

    var onWheelAngleChangeListener: ((Float) -> Unit)? = null

    /**
     * Called with the tapped item's place on the strip of all days (see scrollToDay of the home
     * header): position * dayItemWidth + dayItemWidth / 2.
     */
    var onWheelItemClickListener: ((Int) -> Unit)? = null

    /**
     * Set by the owner around changes it makes itself; while it is set, setAngle tells no listener.
     */
    var isProgrammaticChange = false

    private var currentAngle = 0f

    val angle: Float
        get() = currentAngle

    private val itemSize = resources.getDimension(R.dimen.home_header_wheel_day_item_width)
    private val wheelSize = resources.getDimension(R.dimen.home_header_boundaries_view_size)

    /**
     * Number of items the upper half of the wheel holds.
     */
    private val visibleItemCount: Int = (wheelSize / itemSize).toInt().coerceAtLeast(1)

    val wheelItemAngle: Float = 180f / visibleItemCount

    val rawSelectedPosition: Int
        get() {
            val count = adapter?.getCount() ?: 0
            if (count == 0) return 0
            return (-angle / wheelItemAngle).roundToInt().coerceIn(0, count - 1)
        }

    val displayedItems: List<DisplayedItem>
        get() {
            val adapter = adapter ?: return emptyList()
            val radius = radius()
            val centerX = width / 2f
            val centerY = radius + itemSize / 2f
            val items = ArrayList<DisplayedItem>()
            for (position in 0 until adapter.getCount()) {
                val itemAngle = position * wheelItemAngle + angle
                if (itemAngle < -90f || itemAngle > 90f) continue
                val radians = Math.toRadians(itemAngle.toDouble())
                val x = centerX + radius * sin(radians).toFloat() - itemSize / 2f
                val y = centerY - radius * cos(radians).toFloat() - itemSize / 2f
                items.add(DisplayedItem(position, x, y, itemSize, itemSize, (itemAngle + 360f) % 360f))
            }
            return items
        }

    fun setAngle(angle: Float) {
        if (currentAngle == angle) return
        currentAngle = angle
        invalidate()
        if (!isProgrammaticChange) onWheelAngleChangeListener?.invoke(angle)
    }

    /**
     * Turns the wheel so that the item at position is at the top.
     */
    fun setSelected(position: Int) {
        setAngle(-position * wheelItemAngle)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = adapter ?: return
        for (item in displayedItems) {
            val drawable = adapter.getItemDrawable(item.position)
            drawable.colorFilter = PorterDuffColorFilter(adapter.getItemColor(item.position), PorterDuff.Mode.SRC_IN)
            canvas.save()
            canvas.rotate(item.rotation, item.x + item.width / 2f, item.y + item.height / 2f)
            drawable.setBounds(item.x.toInt(), item.y.toInt(), (item.x + item.width).toInt(), (item.y + item.height).toInt())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    private var lastTouchAngle = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || adapter == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
                lastTouchAngle = touchAngle(event.x, event.y)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    val touchAngle = touchAngle(event.x, event.y)
                    var delta = touchAngle - lastTouchAngle
                    if (delta > 180f) delta -= 360f
                    if (delta < -180f) delta += 360f
                    lastTouchAngle = touchAngle
                    setAngle(angle + delta)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                if (!dragging) {
                    val tapped = displayedItems.firstOrNull { item ->
                        event.x >= item.x && event.x <= item.x + item.width && event.y >= item.y && event.y <= item.y + item.height
                    }
                    if (tapped != null) {
                        performClick()
                        onWheelItemClickListener?.invoke((tapped.position * itemSize + itemSize / 2f).toInt())
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun radius() = (min(width.toFloat(), 2f * height - itemSize) - itemSize) / 2f

    private fun touchAngle(x: Float, y: Float): Float =
        Math.toDegrees(atan2((x - width / 2f).toDouble(), (radius() + itemSize / 2f - y).toDouble())).toFloat()
}
