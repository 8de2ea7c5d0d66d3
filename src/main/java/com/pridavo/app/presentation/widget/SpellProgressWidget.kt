/*
 * Draws a circular progress ring: an arc whose sweep is a share of 360 degrees, stroked with a
 * sweep gradient through six colours. onSizeChanged sets the shader, stroke and arc bounds, so the
 * ring shows correctly only after the first layout. The starting percentage comes from a styled
 * attribute, and setPercentage changes it and asks for a redraw.
 */
package com.pridavo.app.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.di.ResourceIds

class SpellProgressWidget(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var diameter: Int = 0
    private val paint = Paint()
    private val arcBounds = RectF()
    /**
     * Inset of the ring inside its square; half of it goes on each side.
     */
    private val padding = context.getResources().getDimensionPixelOffset(2131100480).toFloat()
    private val gradientColors =
        intArrayOf(
            ContextCompat.getColor(context, 2131034996),
            ContextCompat.getColor(context, 2131034997),
            ContextCompat.getColor(context, 2131035001),
            ContextCompat.getColor(context, 2131034994),
            ContextCompat.getColor(context, 2131034998),
            ContextCompat.getColor(context, 2131034988),
        )
    private var percentage: Int = 0


    init {
        // Lets this view take part in the draw pass, so the override below is called.
        setWillNotDraw(false)
        context.obtainStyledAttributes(attrs, ResourceIds.attrIdsE, 0, 0).apply {
            // If the attribute is not set, the default of 100 draws a full ring.
            percentage = getInt(0, 100)
            recycle()
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // The sweep grows in proportion to the percentage: 25 gives 25 * 360 / 100 = 90 degrees.
        canvas.drawArc(arcBounds, 0f, percentage * 360f / 100, false, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ring fits the shorter side, so a 300 by 200 view gets a 200-pixel square at its
        // top-left corner.
        diameter = minOf(w, h)
        val shader =
            SweepGradient(
                w / 2f,
                h / 2f,
                gradientColors,
                null
            )
        paint.setShader(shader)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(
            context.getResources().getDimensionPixelOffset(2131100521).toFloat()
        )
        // With padding 20 and diameter 200, the bounds run from 10 to 190 on both axes.
        arcBounds.left = padding / 2f
        arcBounds.top = padding / 2f
        arcBounds.right = diameter - padding / 2f
        arcBounds.bottom = diameter - padding / 2f
        // Start the arc at the top instead of at three o'clock
        setRotation(-90f)
    }

    /**
     * The value is stored as given and the view is redrawn; 50 draws a half ring.
     */
    fun setPercentage(percentage: Int) {
        this.percentage = percentage
        invalidate()
    }
}
