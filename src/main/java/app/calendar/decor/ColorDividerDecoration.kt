package app.calendar.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of the given dimension under every row of a vertical list but the last.
 */
class ColorDividerDecoration(context: Context, @DimenRes dimens: Int) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimension(dimens).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = if (parent.getChildAdapterPosition(view) != state.itemCount - 1) spacing else 0
    }
}
