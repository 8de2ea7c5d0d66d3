/*
 * Passes the item and position captured at bind time to the adapter's onMoreClickListener, if one
 * is set.
 */
package adapter

import android.view.View
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel

class ElementClickListener(
    val adapter: PhaseElementAdapter,
    val item: ElementUIModel,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onMoreClickListener?.invoke(item, position)
    }
}
