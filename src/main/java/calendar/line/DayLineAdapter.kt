/*
 * Horizontal centered-scroll adapter that draws cycle days as line items. Binding a day and
 * centering it both run applyItem. It picks the background drawable and ovulation icon from the
 * day type and tints the bottom divider from the item's colour string. Placeholders are normal
 * days dated today with no colour.
 */
package calendar.line

import android.graphics.Color
import android.view.View
import com.pridavo.app.R
import com.pridavo.app.databinding.ItemLineListBinding
import com.pridavo.app.domain.repository.friends.model.SyncedDayType
import com.pridavo.app.presentation.widget.horizontalscroll.base.HorizontalCenteredScrollAdapter
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import androidx.viewbinding.ViewBinding

class DayLineAdapter(columns: Int) :
    HorizontalCenteredScrollAdapter<SyncedLineUiModel, ItemLineListBinding>(columns) {

    /**
     * Today is taken in the device's current time zone, so the placeholder date rolls over at
     * local midnight; the empty colour leaves the divider untouched.
     */
    override fun createPlaceholder(): SyncedLineUiModel =
        SyncedLineUiModel(
            "",
            "",
            SyncedDayType.NORMAL_DAY,
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        )

    /**
     * The base passes items as Any, so anything other than a SyncedLineUiModel fails here with
     * ClassCastException.
     */
    override fun bindItem(viewBinding: ItemLineListBinding, item: Any) {
        applyItem(viewBinding as ItemLineListBinding, item as SyncedLineUiModel)
    }

    /**
     * Centering redraws with the same code as binding, so a centered item renders identically.
     */
    override fun onItemCentered(viewBinding: ItemLineListBinding, item: Any) {
        applyItem(viewBinding as ItemLineListBinding, item as SyncedLineUiModel)
    }

    companion object {
        @JvmStatic
        fun applyItem(binding: ItemLineListBinding, item: SyncedLineUiModel) {
            // Each listed type sets the visibility of both views, so a recycled view drops the
            // previous day's state; any other type leaves both views as they were.
            when (item.type) {
                SyncedDayType.START_PERIOD -> {
                    binding.backgroundView.visibility = View.VISIBLE
                    binding.backgroundView.setBackgroundResource(R.drawable.ic_period_start)
                    binding.ovulationIv.visibility = View.GONE
                }

                SyncedDayType.PERIOD -> {
                    binding.backgroundView.visibility = View.VISIBLE
                    binding.backgroundView.setBackgroundResource(R.drawable.ic_period)
                    binding.ovulationIv.visibility = View.GONE
                }

                SyncedDayType.END_PERIOD -> {
                    binding.backgroundView.visibility = View.VISIBLE
                    binding.backgroundView.setBackgroundResource(R.drawable.ic_period_final)
                    binding.ovulationIv.visibility = View.GONE
                }

                SyncedDayType.NORMAL_DAY -> {
                    binding.backgroundView.visibility = View.GONE
                    binding.ovulationIv.visibility = View.GONE
                }

                SyncedDayType.OVULATION -> {
                    binding.backgroundView.visibility = View.GONE
                    binding.ovulationIv.visibility = View.VISIBLE
                }
                else -> Unit
            }
            // Color.parseColor accepts strings such as #FF5A5F or #80FF5A5F and throws
            // IllegalArgumentException on others; an empty string keeps the divider's existing
            // colour.
            if (item.hexaColor.isNotEmpty()) {
                binding.bottomDivider.setBackgroundColor(Color.parseColor(item.hexaColor))
            }
        }
    }
}
