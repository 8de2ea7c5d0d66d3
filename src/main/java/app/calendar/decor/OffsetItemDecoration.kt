package app.calendar.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds an offset before the first item and after the last one of a horizontal list, so the list
 * starts and ends away from the edges. dimens is a dimension resource id.
 */
class OffsetItemDecoration(context: Context, dimens: Int) : RecyclerView.ItemDecoration() {

    private val offset = context.resources.getDimension(dimens).toInt()
    private val isLtr = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            if (isLtr) outRect.left = offset else outRect.right = offset
        }
        if (position == state.itemCount - 1) {
            if (isLtr) outRect.right = offset else outRect.left = offset
        }
    }
}
