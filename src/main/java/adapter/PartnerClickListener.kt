/*
 * Passes the item and position captured at bind time to the adapter's onItemClickListener, if one
 * is set.
 */
package adapter

import android.view.View
import com.pridavo.app.presentation.main.hometab.phasemore.PartnerElementUIModel

class PartnerClickListener(
    val adapter: PartnerElementAdapter,
    val item: PartnerElementUIModel,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClickListener?.invoke(item, position)
    }
}
