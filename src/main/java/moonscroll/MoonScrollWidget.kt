/*
 * Shows MoonData items in the centred horizontal scroller. The adapter built here sends
 * placeholder, bound, centred and rebound cells through bindMoon, which sets the moon image and
 * the weekday and day-of-month labels. hideLabel is read only when a cell is bound, so changing it
 * affects cells bound afterwards and leaves cells already on screen as they are.
 */
package moonscroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.app.databinding.ItemDayListBinding
import com.pridavo.app.view.recycler.BindingViewHolder
import com.pridavo.app.presentation.widget.horizontalscroll.base.HorizontalCenteredScrollAdapter
import com.pridavo.app.presentation.widget.horizontalscroll.base.HorizontalCenteredScrollWidget
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import moons.MoonData

/**
 * A horizontal strip of moons, one a day, kept centred on the selected day.
 */
class MoonScrollWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalCenteredScrollWidget<MoonData, ItemDayListBinding>(context, attrs, 0) {

    /**
     * Hides the weekday and date under each moon.
     */
    var hideLabel: Boolean = false

    /**
     * Replaces the moons without moving the scroll position.
     */
    var submissionList: List<MoonData>
        get() = items
        set(value) = scrollAdapter.submitList(value)

    /**
     * The base widget calls this with the column count. All three binding paths share bindMoon, so
     * a cell looks the same whether it is bound, centred or rebound.
     */
    override fun createScrollAdapter(columns: Int): HorizontalCenteredScrollAdapter<MoonData, ItemDayListBinding> =
        object : HorizontalCenteredScrollAdapter<MoonData, ItemDayListBinding>(columns) {
            // Placeholder cells use resource 0, which bindMoon treats as no image, and today's
            // date for their labels.
            override fun createPlaceholder(): MoonData = MoonData(Date(), 0, false)

            override fun bindItem(binding: ItemDayListBinding, item: Any) = bindMoon(binding, item as MoonData)

            override fun onItemCentered(binding: ItemDayListBinding, item: Any) = bindMoon(binding, item as MoonData)

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // A holder that is not a binding holder for this layout is skipped instead of
                // failing a cast.
                val binding = (holder as? BindingViewHolder<*>)?.binding as? ItemDayListBinding ?: return
                bindMoon(binding, getItem(position))
            }
        }

    private fun bindMoon(binding: ItemDayListBinding, item: MoonData) {
        // 0 means there is no phase drawable. Clearing the image keeps a recycled cell from
        // showing an older moon.
        if (item.moonImageRes != 0) binding.iconView.setImageResource(item.moonImageRes) else binding.iconView.setImageDrawable(null)
        val labelVisibility = if (hideLabel) View.GONE else View.VISIBLE
        binding.dayLabel.visibility = labelVisibility
        binding.dateLabel.visibility = labelVisibility
        // Both formatters are made on each bind with the current default locale. In English, for
        // example, the third of a Monday gives "Mon" and "3", with no leading zero on the day.
        binding.dayLabel.text = SimpleDateFormat("EEE", Locale.getDefault()).format(item.date)
        binding.dateLabel.text = SimpleDateFormat("d", Locale.getDefault()).format(item.date)
    }
}
