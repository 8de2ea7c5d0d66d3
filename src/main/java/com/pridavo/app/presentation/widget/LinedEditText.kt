/*
 * Draws horizontal ruled lines under an editable text field's text. It draws one rule for each
 * full text line that fits between the top and bottom padding, then lets the superclass draw the
 * text on top.
 */
package com.pridavo.app.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

class LinedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private val linePaint = Paint()

    init {
        linePaint.setStyle(Paint.Style.STROKE)
        // The rule colour is read once from a colour resource when the view is built.
        linePaint.setColor(ContextCompat.getColor(getContext(), 2131034149))
    }

    override fun onDraw(canvas: Canvas) {
        val right = getRight()
        val top = getPaddingTop()
        val bottom = getPaddingBottom()
        val rieget = getPaddingRight()
        val height = getHeight()
        val lineHeight = getLineHeight()
        // Integer division drops a partly fitting line: height 500, paddings 20 and 30, and line
        // height 45 give 450 / 45 = 10 rules.
        val lineCount = (height - top - bottom) / lineHeight
        // Draws a rule under each line that fits between the vertical paddings
        for (i in 1..lineCount) {
            // The first rule sits one line height below the top padding, at the bottom of the
            // first text line.
            val baseLine = i * lineHeight + top
            canvas.drawLine(0f, baseLine.toFloat(), right.toFloat() - rieget, baseLine.toFloat(), linePaint)
        }
        // Drawing the text after the rules keeps the text on top of them.
        super.onDraw(canvas)
    }
}
