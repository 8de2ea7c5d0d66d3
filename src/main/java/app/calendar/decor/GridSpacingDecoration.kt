/*
 * Adds even gaps around items in a grid RecyclerView by splitting the spacing between neighbouring
 * columns, so inner and outer gaps all equal the spacing. Only the first row gets a top gap, and
 * every item gets a bottom gap.
 */
package app.calendar.decor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.R

class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimension(R.dimen.grid_spacing).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        // With spacing 12 and 3 spans, columns 0, 1 and 2 get left 12, 8, 4 and right 4, 8, 12, so
        // each inner gap sums to 12.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount

        if (position < spanCount) { // top edge
            outRect.top = spacing
        }
        outRect.bottom = spacing // item bottom
    }
}
