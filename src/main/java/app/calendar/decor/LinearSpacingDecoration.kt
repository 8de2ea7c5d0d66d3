/*
 * Puts a fixed gap on the trailing side of every list item except the last: on the right in
 * left-to-right layouts and on the left otherwise.
 */
package app.calendar.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingDecoration(context: Context, dimens: Int) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimension(dimens).toInt()
    /**
     * Layout direction is read once at construction, so a later change is not picked up.
     */
    private val isLtr = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // state.itemCount counts all adapter items, so only the final item falls into the else
        // branch.
        if (position != state.itemCount - 1) {
            if (isLtr) {
                outRect.right = spacing
            } else {
                outRect.left = spacing
            }
        } else {
            if (isLtr) {
                outRect.right = 0
            } else {
                outRect.left = 0
            }
        }
    }
}
