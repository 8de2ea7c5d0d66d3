/*
 * Fills a row of seven labels with short weekday names in the default locale. The view names do
 * not follow column order: dayText2, 4, 7, 3, 1, 6 and 5 take the first to seventh day.
 * Construction labels the row starting from Sunday, and setStartDay relabels it from any day,
 * wrapping past Sunday. For example, setStartDay(MONDAY) puts Monday in dayText2 and Sunday in
 * dayText5.
 */
package com.pridavo.app.presentation.widget.calendar.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.delegate.viewBinding
import com.pridavo.app.databinding.WidgetWeekDaysBinding
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class WeekDaysWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding by viewBinding(WidgetWeekDaysBinding::inflate)

    init {
        // Gives the same labels as setStartDay(SUNDAY).
        binding.dayText2.text = DayOfWeek.SUNDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText4.text =
            DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText7.text =
            DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText3.text =
            DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText1.text =
            DayOfWeek.THURSDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText6.text =
            DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText5.text =
            DayOfWeek.SATURDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    /**
     * DayOfWeek.plus wraps around the week, so from FRIDAY plus(2) is SUNDAY and all seven labels
     * always get distinct days.
     */
    fun setStartDay(day: DayOfWeek) {
        binding.dayText2.text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText4.text =
            day.plus(1).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText7.text =
            day.plus(2).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText3.text =
            day.plus(3).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText1.text =
            day.plus(4).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText6.text =
            day.plus(5).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.dayText5.text =
            day.plus(6).getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }
}
