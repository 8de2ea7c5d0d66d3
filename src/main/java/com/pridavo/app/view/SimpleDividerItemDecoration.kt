/*
 * Reserves a gap after each qualifying item equal to the drawable's intrinsic size, below it in a
 * vertical list or to its right otherwise, and paints the drawable into that gap in onDraw. Both
 * steps ask hasDivider, so the space and the lines cover the same items. If the drawable fails to
 * load, both return early, leaving neither space nor lines.
 */
package com.pridavo.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider drawable after each item, inset by the given start and end paddings (pixels;
 * null means none). With hideLastDivider the last item gets no divider.
 */
class SimpleDividerItemDecoration(
    context: Context,
    private val paddingStart: Int?,
    @DrawableRes dividerRes: Int,
    private val paddingEnd: Int?,
    private val orientation: Orientation,
    private val hideLastDivider: Boolean,
) : RecyclerView.ItemDecoration() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    /**
     * False for a view with no adapter position and, with hideLastDivider, for the final position:
     * with 5 items, position 4.
     */
    private fun hasDivider(position: Int, state: RecyclerView.State): Boolean =
        position != RecyclerView.NO_POSITION && !(hideLastDivider && position == state.itemCount - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (!hasDivider(parent.getChildAdapterPosition(view), state)) return
        // Only one edge grows; the start and end paddings don't change the reserved space.
        if (orientation == Orientation.VERTICAL) {
            outRect.bottom = divider.intrinsicHeight
        } else {
            outRect.right = divider.intrinsicWidth
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), state)) continue
            if (orientation == Orientation.VERTICAL) {
                // Adding translationY keeps the line with its child during item animations. With
                // width 400, parent padding 16 on each side, paddingStart 24 and paddingEnd 0, the
                // line spans x 40 to 384.
                val top = child.bottom + child.translationY.toInt()
                divider.setBounds(
                    parent.paddingLeft + (paddingStart ?: 0),
                    top,
                    parent.width - parent.paddingRight - (paddingEnd ?: 0),
                    top + divider.intrinsicHeight
                )
            } else {
                val left = child.right + child.translationX.toInt()
                divider.setBounds(
                    left,
                    parent.paddingTop + (paddingStart ?: 0),
                    left + divider.intrinsicWidth,
                    parent.height - parent.paddingBottom - (paddingEnd ?: 0)
                )
            }
            divider.draw(canvas)
        }
    }
}
