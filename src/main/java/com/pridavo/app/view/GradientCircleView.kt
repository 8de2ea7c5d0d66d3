/*
 * On each resize, works out a square area for a stroked circle and that area's center, using a
 * stroke width from a dimension resource that is exposed publicly.
 */
package com.pridavo.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pridavo.app.R
import kotlin.math.min

class GradientCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val bounds = RectF()
    private val center = Point()
    private val startPoint = Point()
    private val endPoint = Point()
    /**
     * Read with getDimensionPixelOffset, so the dimension is truncated to whole pixels before it
     * becomes a float.
     */
    val strokeWidth: Float = context.resources.getDimensionPixelOffset(
        R.dimen.dimen_8
    ).toFloat()
    private val errorGradientStartColor = ContextCompat.getColor(
        context,
        R.color.red
    )

    private val errorGradientEndColor = ContextCompat.getColor(
        context,
        R.color.magentaish_pink
    )

    private val idleGradientStartColor = ContextCompat.getColor(
        context,
        R.color.aqua
    )

    private val idleGradientEndColor = ContextCompat.getColor(
        context,
        R.color.blue
    )

    private val neutralCircleColor = ContextCompat.getColor(
        context,
        R.color.black_settings_bg
    )

    private val corners = context.resources.getDimensionPixelOffset(R.dimen.dimen_16)

    var onDrawnListener: ((Point, Point, Point) -> Unit)? = null
    init {
        setWillNotDraw(false)
        val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@GradientCircleView.strokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The square side is the shorter dimension and starts at the view's top-left, so a wide
        // view leaves space on the right. Insetting by half the stroke keeps a stroke drawn on the
        // bounds inside the view: a 16 px stroke in a 300 × 200 view gives size 200, inset 8,
        // bounds 8..192 on both axes and center (100, 100).
        val size = min(w, h).toFloat()
        val outerWidth = strokeWidth
        val inset = outerWidth / 2

        bounds.left = inset
        bounds.top = inset
        bounds.right = size - inset
        bounds.bottom = size - inset

        center.x = bounds.centerX().toInt()
        center.y = bounds.centerY().toInt()
    }
}
