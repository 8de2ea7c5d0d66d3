/*
 * Wraps a CalendarView and a week-days header in one layout, and converts kotlinx dates with
 * DateConverter before forwarding calls to the calendar. configure must run before the calendar is
 * used. It fills the lateinit month range and the day mapper, then sets up the calendar, scrolls
 * it and attaches the scroll listener. dayBindings pairs day cell containers with their dates, so
 * selectOrDeselectDays can click cells by date while toggling isInteractive. configureCalendar can
 * later switch the calendar to a horizontal, paged, one-row layout with hidden month titles.
 */
package com.pridavo.app.presentation.widget.calendar.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.delegate.viewBinding
import app.ui.list.MonthHeaderBinder
import com.pridavo.app.databinding.WidgetCalendarBinding
import com.pridavo.app.presentation.widget.calendarview.CalendarView
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth
import com.pridavo.app.presentation.widget.calendarview.model.DayOwner
import com.pridavo.app.presentation.widget.calendarview.model.InDateStyle
import com.pridavo.app.presentation.widget.calendarview.model.ScrollMode
import com.pridavo.app.util.minusUnits
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.util.DateConverter
import dayview.DayViewContainer
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import app.calendar2.CalendarMonthFormatter
import monthheader.MonthHeaderViewContainer
import app.calendar3.PeriodDay
import kotlinx.coroutines.delay

class CalendarWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding by viewBinding(WidgetCalendarBinding::inflate)

    /**
     * Both bounds are set only in configure, and reading them earlier throws.
     */
    private lateinit var firstMonth: YearMonth
    private lateinit var lastMonth: YearMonth
    private var focusedMonth: YearMonth = YearMonth.now()

    private lateinit var firstDayOfTheWeek: DayOfWeek

    /**
     * Turns each calendar day into the PeriodDay model used for display. It is set in configure.
     */
    lateinit var mapCalendarDayToUiModel: (CalendarDay) -> PeriodDay

    var selectionCallback: ((PeriodDay, Int, Int, Boolean) -> Unit)? =
        null
    var mood = CalendarMood.VIEW

    var isInteractive: Boolean = true

    /**
     * This file only reads the list. Lookups take the first pair whose date matches, and a date
     * with no entry is skipped.
     */
    val dayBindings = ArrayList<Pair<DayViewContainer, CalendarDate>>()

    init {
        // The month header starts as a visible title until configureCalendar swaps in the hidden
        // one.
        binding.calendarView.dayBinder = CalendarDayBinder(this)
        binding.calendarView.monthHeaderBinder = MonthTitleHeaderBinder()
    }

    fun configure(
        startMonth: YearMonth?,
        endMonth: YearMonth?,
        focusedMonth: YearMonth = YearMonth.now(),
        mapCalenderDayToDayUiModel: (CalendarDay) -> PeriodDay,
        selectionCallback: ((PeriodDay, Int, Int, Boolean) -> Unit)? = null,
        monthScrollListener: ((month: CalendarMonth) -> Unit)? = null,
        mood: CalendarMood = CalendarMood.VIEW
    ) {
        this.focusedMonth = focusedMonth
        this.firstDayOfTheWeek = DayOfWeek.SUNDAY
        // With no bounds given, the range runs from 12 months before the focused month to 120
        // after it, 133 months in all.
        this.firstMonth = startMonth ?: this.focusedMonth.minusMonths(12)
        this.lastMonth = endMonth ?: this.focusedMonth.plusMonths(120)
        this.mapCalendarDayToUiModel = mapCalenderDayToDayUiModel
        this.selectionCallback = selectionCallback
        // The header row starts on the same weekday as the calendar grid, so the labels line up
        // with the day columns.
        binding.weekDaysWidget.setStartDay(firstDayOfTheWeek)

        binding.calendarView.setup(firstMonth, lastMonth, firstDayOfTheWeek)

        // This target is one month before today, whatever focusedMonth is.
        binding.calendarView.scrollToDate(LocalDate.now().minusMonths(1))
        binding.calendarView.monthScrollListener = monthScrollListener
        // Removing the animator makes notifyCalendarChanged redraw cells without RecyclerView
        // change animations.
        binding.calendarView.itemAnimator = null
        this.mood = mood
    }

    fun refresh() {
        binding.calendarView.notifyCalendarChanged()
    }

    fun selectDate(date: CalendarDate) {
        binding.calendarView.selectDate(
            DateConverter.toLocalDate(date),
        )
    }

    /**
     * Forwards to the calendar, which may return null.
     */
    fun getCurrentVisibleMonth(): CalendarMonth? {
        return binding.calendarView.getCurrentVisibleMonth()
    }

    fun scrollToDate(date: CalendarDate) {
        binding.calendarView.scrollToDate(
            DateConverter.toLocalDate(date),
        )
    }

    // Clicks the day cells of numberOfDays days from startDate, pausing between clicks;
    // with alsoCallOnClick they are clicked a second time while the widget is not interactive.
    suspend fun selectOrDeselectDays(
        startDate: CalendarDate,
        numberOfDays: Int,
        alsoCallOnClick: Boolean,
    ) {
        // dayCounter runs from 0 to numberOfDays - 1, and each date is
        // startDate.minusUnits(dayCounter), so counter 0 is startDate itself. Zero or a negative
        // count clicks nothing.
        if (numberOfDays > 0) {
            for (dayCounter in 0 until numberOfDays) {
                // The wait comes before each click, so three days take at least 1.5 seconds.
                delay(500)
                val dayToClick = startDate.minusUnits(dayCounter)
                val dayViewContainer =
                    dayBindings.firstOrNull { day -> day.second == dayToClick }?.first
                dayViewContainer?.view?.performClick()
            }
        }
        // The second pass clicks the same cells again with no pause between them, while
        // isInteractive is false.
        if (alsoCallOnClick) {
            delay(1000)
            for (dayCounter in 0 until numberOfDays) {
                isInteractive = false
                val dayToClick = startDate.minusUnits(dayCounter)
                val dayViewContainer =
                    dayBindings.firstOrNull { day -> day.second == dayToClick }?.first
                dayViewContainer?.view?.performClick()
            }
            // Both branches end with isInteractive true, so the method always leaves the widget
            // interactive once it returns.
            isInteractive = true
        } else {
            isInteractive = true
        }
    }

    fun configureCalendar() {
        binding.calendarView.orientation = androidx.recyclerview.widget.RecyclerView.HORIZONTAL
        // One row per page and no month boundaries, combined with paged scrolling, make each
        // horizontal page a single row of days.
        binding.calendarView.updateLayout(
            inDateStyle = InDateStyle.ALL_MONTHS,
            outDateStyle = binding.calendarView.defaultOutDateStyle,
            newMaxRowCount = 1,
            newHasBoundaries = false,
        )
        binding.calendarView.scrollMode = ScrollMode.PAGED

        // Replaces the title header that init installed.
        binding.calendarView.monthHeaderBinder = DefaultMonthHeaderBinder()
    }

    class DefaultMonthHeaderBinder : MonthHeaderBinder<MonthHeaderViewContainer> {
        override fun create(view: View) = MonthHeaderViewContainer(view)
        /**
         * Sets the title text but hides it, so the header takes no space.
         */
        override fun bind(container: MonthHeaderViewContainer, month: CalendarMonth) {
            container.textView.text =
                CalendarMonthFormatter.getMonthTitle(month)
            container.textView.visibility = View.GONE
        }
    }

    /**
     * The header the calendar starts with: the month's title above its days.
     */
    class MonthTitleHeaderBinder : MonthHeaderBinder<MonthHeaderViewContainer> {
        override fun create(view: View) = MonthHeaderViewContainer(view)
        override fun bind(container: MonthHeaderViewContainer, month: CalendarMonth) {
            container.textView.text = CalendarMonthFormatter.getMonthTitle(month)
            container.textView.visibility = View.VISIBLE
        }
    }

    fun selectDay(date: CalendarDate) {
        // The date is wrapped as a day owned by its own month.
        binding.calendarView.selectDay(CalendarDay(DateConverter.toLocalDate(date), DayOwner.THIS_MONTH))
    }

    fun setMonthRange(startMonth: YearMonth, endMonth: YearMonth) {
        binding.calendarView.setMonthRange(startMonth, endMonth)
    }
}
