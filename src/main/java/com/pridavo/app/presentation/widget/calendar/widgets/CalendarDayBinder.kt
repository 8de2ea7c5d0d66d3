/*
 * Fills one calendar day cell from a UI model of that day, based on the widget's current mood and
 * on whether the date is on or before today. bind maps the CalendarDay through the widget and
 * records the container in widget.dayBindings for dates near the current month. It then sets, in
 * order, the background drawable and tint, the selection icon and its margins, the moon icon, the
 * owner-dependent visibilities, the today dot and the ovulation star. Later blocks overwrite
 * visibilities set by earlier ones, so the order of the blocks decides what the cell finally
 * shows. Each bind ends by attaching a new DayItemClickListener, which passes the model, a screen
 * point and widget.isInteractive to widget.selectionCallback.
 */
package com.pridavo.app.presentation.widget.calendar.widgets

import dayview.DayViewContainer
import app.calendar2.CalendarMonthFormatter
import app.calendar3.DayStyle
import calendarui.DayBinder
import androidx.core.content.ContextCompat
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.pridavo.app.R
import com.pridavo.app.util.CurrentDate
import com.pridavo.app.domain.repository.period.model.PeriodDayType
import com.pridavo.app.domain.repository.period.model.PeriodSelectionState
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.presentation.widget.calendarview.model.DayOwner
import com.pridavo.app.util.DateConverter
import com.pridavo.app.util.dpToPx
import com.pridavo.app.util.setTintColor

/**
 * Holds no state of its own; everything it reads or writes, such as mood, dayBindings and the
 * mapping function, lives on the CalendarWidget passed in.
 */
class CalendarDayBinder(private val widget: CalendarWidget) : DayBinder<DayViewContainer> {

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view)
    }

    override fun bind(container: DayViewContainer, day: CalendarDay) {
        // Every later decision reads this mapped model (date, type, style, logs, moon, selection
        // state, symptoms) rather than the raw CalendarDay, except the day number and the owner.
        val periodDay = widget.mapCalendarDayToUiModel.invoke(day)
        val date = periodDay.date
        val today = CurrentDate.now()
        // Days of the previous, current or next month get their container remembered
        var isInMonthBounds = date.year == today.year &&
                date.monthNumber == today.monthNumber - 1 ||
                date.year + 1 == today.year && date.monthNumber == 12 && today.monthNumber == 1 ||
                date.year == today.year &&
                date.monthNumber == today.monthNumber ||
                date.year == today.year &&
                date.monthNumber == today.monthNumber + 1 ||
                date.year == today.year + 1 &&
                date.monthNumber == 1 && today.monthNumber == 12

        if (isInMonthBounds) {
            // Looks the date up by value so that binding the same date again replaces its
            // container instead of adding a second pair.
            val existingIndex = widget.dayBindings.indexOfFirst { it.second == date }
            if (existingIndex != -1) {
                widget.dayBindings[existingIndex] = Pair(container, date)
            } else
                widget.dayBindings.add(Pair(container, date))
        }

        container.dayText.text = day.date.dayOfMonth.toString()
        val backgroundView = container.periodBackground
        val type = periodDay.type
        val style = periodDay.style
        val mood = widget.mood
        // Because && binds tighter than ||, an EMPTY_DAY is hidden when its style is EMPTY, or in
        // any mood other than VIEW, ADD_SYMPTOMS and EDIT_OVULATION. For example, an EMPTY_DAY
        // with a trimester style is hidden in EDIT_PERIOD but drawn in VIEW.
        if (type == PeriodDayType.EMPTY_DAY && (style == DayStyle.EmptyDay.EMPTY ||
                    mood != CalendarMood.VIEW && mood != CalendarMood.ADD_SYMPTOMS && mood != CalendarMood.EDIT_OVULATION)) {
            backgroundView.setBackgroundResource(android.R.color.transparent)
            backgroundView.visibility = View.GONE

        } else {
            backgroundView.visibility = View.VISIBLE

            // Chooses the drawable in two steps: first past-or-today versus future, then whether a
            // non-EMPTY style (trimester start, middle or end) or the period type decides the
            // shape. For example, START_PERIOD gives background_start_clear up to today and
            // background_start_clear_filled after today.
            val drawableRes: Int =
                if (date <= DateConverter.toCalendarDate(
                        CurrentDate.now()
                    )
                ) {
                    if (style != DayStyle.EmptyDay.EMPTY) {
                        when (style) {
                            is DayStyle.StartFirstTrimester,
                            is DayStyle.StartSecondTrimester,
                            is DayStyle.StartThirdTrimester -> R.drawable.background_start_clear

                            is DayStyle.MiddleFirstTrimester,
                            is DayStyle.MiddleSecondTrimester,
                            is DayStyle.MiddleThirdTrimester -> R.drawable.background_middle_clear

                            is DayStyle.EndFirstTrimester,
                            is DayStyle.EndSecondTrimester,
                            is DayStyle.EndThirdTrimester -> R.drawable.background_end_clear

                            else -> R.drawable.background_full_clear_filled
                        }
                    } else {
                        when (type) {
                            PeriodDayType.START_PERIOD -> R.drawable.background_start_clear

                            PeriodDayType.END_PERIOD -> R.drawable.background_end_clear

                            PeriodDayType.MIDDLE_PERIOD -> R.drawable.background_middle_clear

                            PeriodDayType.START_PERIOD_CALCULATED -> R.drawable.background_start_clear_filled

                            PeriodDayType.END_PERIOD_CALCULATED -> R.drawable.background_end_clear_filled

                            PeriodDayType.MIDDLE_PERIOD_CALCULATED -> R.drawable.background_middle_clear_filled

                            PeriodDayType.ONE_DAY_PERIOD -> R.drawable.background_full_clear

                            PeriodDayType.ONE_DAY_PERIOD_CALCULATED -> R.drawable.background_full_clear_filled

                            PeriodDayType.FIRST_OVULATION -> R.drawable.background_ovulation_clear_first

                            PeriodDayType.SECOND_OVULATION -> R.drawable.background_ovulation_clear_second

                            PeriodDayType.THIRD_OVULATION -> R.drawable.background_ovulation_clear_third

                            PeriodDayType.FORTH_OVULATION -> R.drawable.background_ovulation_clear_four

                            PeriodDayType.FIFTH_OVULATION -> R.drawable.background_ovulation_clear_five

                            else -> R.drawable.filled_primary_color
                        }
                    }
                } else {
                    // For future dates, actual and calculated period days both get the filled
                    // shapes, and ovulation days get the filled ovulation drawables rather than
                    // the clear ones.
                    if (style == DayStyle.EmptyDay.EMPTY) {
                        when (type) {
                            PeriodDayType.START_PERIOD -> R.drawable.background_start_clear_filled

                            PeriodDayType.END_PERIOD -> R.drawable.background_end_clear_filled

                            PeriodDayType.MIDDLE_PERIOD -> R.drawable.background_middle_clear_filled

                            PeriodDayType.START_PERIOD_CALCULATED -> R.drawable.background_start_clear_filled

                            PeriodDayType.END_PERIOD_CALCULATED -> R.drawable.background_end_clear_filled

                            PeriodDayType.MIDDLE_PERIOD_CALCULATED -> R.drawable.background_middle_clear_filled

                            PeriodDayType.ONE_DAY_PERIOD -> R.drawable.background_full_clear

                            PeriodDayType.ONE_DAY_PERIOD_CALCULATED -> R.drawable.background_full_clear_filled

                            PeriodDayType.FIRST_OVULATION -> R.drawable.background_ovulation_filled_first

                            PeriodDayType.SECOND_OVULATION -> R.drawable.background_ovulation_filled_second

                            PeriodDayType.THIRD_OVULATION -> R.drawable.background_ovulation_filled_third

                            PeriodDayType.FORTH_OVULATION -> R.drawable.background_ovulation_filled_four

                            PeriodDayType.FIFTH_OVULATION -> R.drawable.background_ovulation_filled_five

                            else -> R.drawable.filled_primary_color
                        }
                    } else {
                        when (style) {
                            is DayStyle.EndFirstTrimester,
                            is DayStyle.EndSecondTrimester,
                            is DayStyle.EndThirdTrimester -> R.drawable.background_end_clear

                            is DayStyle.MiddleFirstTrimester,
                            is DayStyle.MiddleSecondTrimester,
                            is DayStyle.MiddleThirdTrimester -> R.drawable.background_middle_clear

                            is DayStyle.StartFirstTrimester,
                            is DayStyle.StartSecondTrimester,
                            is DayStyle.StartThirdTrimester -> R.drawable.background_start_clear

                            else -> R.drawable.background_full_clear_filled
                        }
                    }
                }

            backgroundView.setBackgroundResource(drawableRes)
            // Only styled days are tinted. Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse, so style.color must be a valid colour string here.
            if (style != DayStyle.EmptyDay.EMPTY)
                backgroundView.background.setTint(Color.parseColor(style.color))
        }
        // The 48dp square is centred in the cell. Its margins are set below according to the mood,
        // and it is applied to the selection icon at the end of that block.
        val params = FrameLayout.LayoutParams(dpToPx(48), dpToPx(48)).apply {
            gravity = Gravity.CENTER
        }

        // The else at the bottom belongs to this outer if. Modes other than the two edit modes get
        // 12dp margins and a circle for selected days only in ADD_SYMPTOMS; otherwise the icon is
        // hidden. The edit modes get side and bottom margins with no top margin.
        if (mood != CalendarMood.EDIT_PERIOD && mood != CalendarMood.EDIT_OVULATION)
            if (mood == CalendarMood.ADD_SYMPTOMS) {
                params.setMargins(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12))
                container.selectionIcon.visibility = View.VISIBLE
                if (periodDay.selectionState == PeriodSelectionState.SELECTED)
                    container.selectionIcon.setImageResource(R.drawable.circle)
                else
                    container.selectionIcon.setImageResource(android.R.color.transparent)
            } else
                container.selectionIcon.visibility = View.GONE
        else {
            container.selectionIcon.visibility = View.VISIBLE
            params.setMargins(dpToPx(8), dpToPx(0), dpToPx(8), dpToPx(8))
            // Clearing the image first means a day that is neither selected nor has symptoms does
            // not keep an icon from an earlier bind of this container.
            container.selectionIcon.setImageResource(android.R.color.transparent)

            // Selected takes priority over hasSymptoms. Future dates get alpha 0.5 and past or
            // current dates get 1.
            if (periodDay.selectionState == PeriodSelectionState.SELECTED) {
                container.selectionIcon.setImageResource(R.drawable.star)
                if (date <= DateConverter.toCalendarDate(
                        CurrentDate.now()
                    )
                )
                    container.selectionIcon.alpha = 1f
                else
                    container.selectionIcon.alpha = 0.5f
            } else if (periodDay.hasSymptoms) {
                container.selectionIcon.setImageResource(R.drawable.star_fill)
                if (date <= DateConverter.toCalendarDate(
                        CurrentDate.now()
                    )
                )
                    container.selectionIcon.alpha = 1f
                else
                    container.selectionIcon.alpha = 0.5f
            }
        }
        container.selectionIcon.layoutParams = params

        val moonIconBinding = container.moonIcon
        moonIconBinding.visibility = View.VISIBLE
        val moon = periodDay.moon
        val moonPhase = moon?.moonPhase
        // With no moon phase, resource id 0 is passed, which leaves the ImageView with no image.
        val dayMoon = if (moonPhase != null)
            CalendarMonthFormatter.getDayResourceId(moonPhase.dayIndex)
        else
            0
        moonIconBinding.setImageResource(dayMoon)

        if (date <= DateConverter.toCalendarDate(
                CurrentDate.now()
            )
        )
            // The moon tint follows the same cut-off as the background: pastel up to today,
            // unsaturated blue after it.
            moonIconBinding.setTintColor(R.color.pastel_chasty_primary)
        else
            moonIconBinding.setTintColor(R.color.unsaturated_blue)

        if (day.owner == DayOwner.THIS_MONTH) {

            val iconsBinding = container.noteIndicator
            val dotIndicatorBinding = container.dotIndicator
            val ovulationImageBinding = container.ovulationImage
            val textView = container.dayText
            textView.visibility = View.VISIBLE
            iconsBinding.visibility =
                with(periodDay.logs) {
                    // Inside with, this is the logs holder and logs is its list. The indicator is
                    // hidden when there is nothing to show; a single "note" entry with an empty
                    // description counts as nothing. A single note that has text is shown, but
                    // only in VIEW or ADD_SYMPTOMS.
                    if (this == null || logs.isNullOrEmpty() || logs.size <= 1 && logs.firstOrNull()?.type?.type == "note" && logs.firstOrNull()?.description.isNullOrEmpty())
                        View.INVISIBLE
                    else (if (mood == CalendarMood.VIEW || mood == CalendarMood.ADD_SYMPTOMS) View.VISIBLE else View.INVISIBLE)
                }

            // The visibility set here is decided again after this branch by the today check, which
            // leaves the dot visible only on today.
            dotIndicatorBinding.visibility = View.VISIBLE

            dotIndicatorBinding.setBackgroundResource(R.drawable.secondary_primary_color)
            ovulationImageBinding.visibility =
                if (type == PeriodDayType.FORTH_OVULATION && mood != CalendarMood.EDIT_PERIOD) View.VISIBLE else View.GONE

            moonIconBinding.visibility = View.VISIBLE
            // This overrides the visibility chosen above for days of this month: outside VIEW and
            // ADD_SYMPTOMS the background is hidden. For example, a START_PERIOD day in
            // EDIT_OVULATION gets its drawable but is not shown.
            backgroundView.visibility = if (type == PeriodDayType.EMPTY_DAY && style == DayStyle.EmptyDay.EMPTY || mood != CalendarMood.VIEW && mood != CalendarMood.ADD_SYMPTOMS) View.GONE else View.VISIBLE
            // This also overrides the earlier icon choice, so in any mood other than VIEW the icon
            // is visible, even where the block above set it to GONE.
            container.selectionIcon.visibility = if (mood != CalendarMood.VIEW) View.VISIBLE else View.GONE

        }
        else {
            // Days that belong to a neighbouring month show nothing: the text, indicators, moon,
            // background and icon are all hidden.
            container.dayText.visibility = View.GONE
            container.noteIndicator.visibility = View.INVISIBLE
            container.ovulationImage.visibility = View.GONE
            container.dotIndicator.visibility = View.GONE
            moonIconBinding.visibility = View.GONE
            backgroundView.setBackgroundResource(android.R.color.transparent)
            backgroundView.visibility = View.GONE
            container.selectionIcon.visibility = View.GONE
        }

        val dotIndicatorBinding = container.dotIndicator
        val context = container.dayText.context
        // The dot marks today only when today falls in the displayed month. Both branches set the
        // same text colour.
        if (date == DateConverter.toCalendarDate(
                CurrentDate.now()
            )
            && day.owner == DayOwner.THIS_MONTH
        ) {
            dotIndicatorBinding.visibility = View.VISIBLE
            container.dayText.setTextColor(ContextCompat.getColor(context, R.color.purity))

        }
        else {
            dotIndicatorBinding.visibility = View.INVISIBLE
            container.dayText.setTextColor(ContextCompat.getColor(context, R.color.purity))
        }

        val ovulationImageBinding = container.ovulationImage
        val backgroundContainerView = container.container
        // The star appears only for FORTH_OVULATION days of this month outside EDIT_PERIOD, with
        // the pastel star up to today and the saturated star for future dates.
        if (type == PeriodDayType.FORTH_OVULATION && mood != CalendarMood.EDIT_PERIOD && day.owner == DayOwner.THIS_MONTH) {
            ovulationImageBinding.visibility = View.VISIBLE
            if (date <= DateConverter.toCalendarDate(
                    CurrentDate.now()
                )
            )
                ovulationImageBinding.setBackgroundResource(R.drawable.star_fill_pastel)
            else
                ovulationImageBinding.setBackgroundResource(R.drawable.star_fill_saturated)
            container.dayText.setTextColor(ContextCompat.getColor(backgroundContainerView.context, R.color.purity))
        } else {
            ovulationImageBinding.visibility = View.GONE
        }

        // A new listener replaces the previous one on each bind. On a click it sends the model, a
        // point a quarter of the width in and a third of the height down from the view's top-left
        // on screen, and widget.isInteractive to widget.selectionCallback.
        backgroundContainerView.setOnClickListener(DayItemClickListener(widget, periodDay))
    }

}
