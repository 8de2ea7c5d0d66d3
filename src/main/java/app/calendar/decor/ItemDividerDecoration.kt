/*
 * Reserves the drawable's intrinsic width at the right of each item but the last, and paints the
 * divider into that gap during onDraw.
 */
package app.calendar.decor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given drawable between the items of a horizontal list; the last item gets none.
 */
class ItemDividerDecoration(context: Context, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * A null drawable leaves every offset at 0 and makes onDraw return at once.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, such as views being removed, get no gap.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = divider?.intrinsicWidth ?: 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // Adding translationX keeps the divider beside an item while that item is animated.
            val left = child.right + child.translationX.toInt()
            divider.setBounds(left, child.top, left + divider.intrinsicWidth, child.bottom)
            divider.draw(canvas)
        }
    }
}
