/*
 * Shows the fertility chance for one date, looked up in uiModel.fertilityChance by the date's
 * hyphen-separated string. uiModel must be assigned before bindDate is called. LOW, MEDIUM and
 * HIGH each get their own text colour. Any other value hides the widget. The hiddenForDate flag
 * makes sure bindDate only re-shows a widget that it hid itself.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetHomeHeaderFertilityBinding
import com.pridavo.app.domain.repository.phase.model.FertilityChanceType
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.formatWithDateFormat
import ui.binding.delegate.viewBinding
import java.util.Date

class HomeHeaderFertilityWidget(context: Context) : ConstraintLayout(context, null, 0) {

    lateinit var uiModel: HomeHeaderUIModel

    private val binding by viewBinding(WidgetHomeHeaderFertilityBinding::inflate)

    // Whether bindDate itself hid the widget, for a date with no chance; the user's setting
    // hides it otherwise.
    private var hiddenForDate = false

    fun bindDate(date: Date) {
        val fertilityChance = uiModel.fertilityChance[date.formatWithDateFormat(DateFormat.HYPHEN_SEPARATED)]
        binding.textView.text = fertilityChance.toString()
        // Visibility is restored only when bindDate itself hid the widget. A widget hidden
        // elsewhere stays GONE.
        if (hiddenForDate) visibility = VISIBLE
        hiddenForDate = false
        when (fertilityChance) {
            FertilityChanceType.LOW -> binding.textView.setTextColor(resources.getColor(R.color.white_ish, null))
            FertilityChanceType.MEDIUM -> binding.textView.setTextColor(resources.getColor(R.color.zest, null))
            FertilityChanceType.HIGH -> binding.textView.setTextColor(resources.getColor(R.color.periwinkle, null))
            else -> {
                // This records whether the widget was visible before being hidden. If it was
                // already GONE, the flag stays false, and a later date with a chance will not show
                // it.
                hiddenForDate = visibility == VISIBLE
                visibility = GONE
            }
        }
    }
}
