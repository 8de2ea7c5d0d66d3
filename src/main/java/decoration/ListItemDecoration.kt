package decoration

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider drawn with the given drawable between the rows of a vertical list.
 */
class ListItemDecoration(context: Context, @DrawableRes dividerRes: Int) :
    DividerItemDecoration(context, VERTICAL) {

    init {
        ContextCompat.getDrawable(context, dividerRes)?.let { setDrawable(it) }
    }
}
