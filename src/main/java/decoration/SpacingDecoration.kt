package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap below every item of a vertical list except the last. dimens is a dimension
 * resource id.
 */
class SpacingDecoration(context: Context, dimens: Int) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimension(dimens).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = if (position != state.itemCount - 1) spacing else 0
    }
}
