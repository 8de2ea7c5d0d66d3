package com.pridavo.app.presentation.widget.calendarview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.MonthHeaderBinder
import calendarui.DayBinder
import com.pridavo.app.R
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth
import com.pridavo.app.presentation.widget.calendarview.model.DayOwner
import com.pridavo.app.presentation.widget.calendarview.model.InDateStyle
import com.pridavo.app.presentation.widget.calendarview.model.OutDateStyle
import com.pridavo.app.presentation.widget.calendarview.model.ScrollMode
import com.pridavo.app.presentation.widget.calendarview.ui.CalendarAdapter
import com.pridavo.app.presentation.widget.calendarview.ui.CalendarLayoutManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * A scrolling month calendar: one RecyclerView item per month between the start and end month
 * given to setup, each a grid of week rows whose day cells are created and filled by dayBinder.
 * With hasBoundaries false the weeks of all months run on without month breaks and are cut into
 * pages of maxRowCount rows.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    var dayViewResource: Int = R.layout.calendar_day_layout
    var monthHeaderResource: Int = R.layout.widget_calendar_item_month

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            invalidateViewHolders()
        }

    var monthHeaderBinder: MonthHeaderBinder<*>? = null
        set(value) {
            field = value
            invalidateViewHolders()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    var orientation: Int = VERTICAL
        set(value) {
            if (field != value) {
                field = value
                (layoutManager as? CalendarLayoutManager)?.orientation = value
            }
        }

    /**
     * The orientation; CalendarLayoutManager measures day offsets from the top when it is
     * VERTICAL (1) and from the start otherwise.
     */
    val mode: Int get() = orientation

    var scrollMode: ScrollMode = ScrollMode.CONTINUOUS
        set(value) {
            if (field != value) {
                field = value
                pagerSnapHelper.attachToRecyclerView(if (value == ScrollMode.PAGED) this else null)
            }
        }

    var inDateStyle: InDateStyle = InDateStyle.ALL_MONTHS
        private set
    var outDateStyle: OutDateStyle = OutDateStyle.END_OF_ROW
        private set
    var maxRowCount: Int = 6
        private set
    var hasBoundaries: Boolean = true
        private set

    /**
     * The out-date style in force, handed back unchanged when only other settings change.
     */
    val defaultOutDateStyle: OutDateStyle get() = outDateStyle

    private val pagerSnapHelper = PagerSnapHelper()
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
    private var lastReportedMonth: CalendarMonth? = null

    private val calendarAdapter: CalendarAdapter?
        get() = adapter as? CalendarAdapter

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun getMonthMarginTop(): Int = 0

    fun getMonthMarginStart(): Int = 0

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        layoutManager = CalendarLayoutManager(this, orientation)
        adapter = CalendarAdapter(this).also { it.months = generateMonths() }
        pagerSnapHelper.attachToRecyclerView(if (scrollMode == ScrollMode.PAGED) this else null)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    /**
     * Changes the month range and keeps the month in view where it is.
     */
    fun setMonthRange(startMonth: YearMonth, endMonth: YearMonth) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        regenerateKeepingPosition()
    }

    fun updateLayout(
        inDateStyle: InDateStyle,
        outDateStyle: OutDateStyle,
        newMaxRowCount: Int,
        newHasBoundaries: Boolean,
    ) {
        this.inDateStyle = inDateStyle
        this.outDateStyle = outDateStyle
        this.maxRowCount = newMaxRowCount
        this.hasBoundaries = newHasBoundaries
        // The row count is fixed in each view holder, so they are all built anew.
        val adapter = calendarAdapter ?: return
        this.adapter = null
        adapter.months = generateMonths()
        this.adapter = adapter
    }

    /**
     * Rebinds every visible cell, for when the data behind the day binder changed.
     */
    fun notifyCalendarChanged() {
        calendarAdapter?.notifyDataSetChanged()
    }

    fun selectDay(day: CalendarDay) {
        val adapter = calendarAdapter ?: return
        val position = adapter.getAdapterPosition(day)
        if (position != NO_POSITION) adapter.notifyItemChanged(position)
    }

    fun selectDate(date: LocalDate) {
        selectDay(CalendarDay(date, DayOwner.THIS_MONTH))
    }

    /** The date last scrolled to: shown again when a new month range drops the month in view. */
    private var scrollTarget: LocalDate? = null

    fun scrollToDate(date: LocalDate) {
        scrollTarget = date
        val adapter = calendarAdapter ?: return
        val position = adapter.getAdapterPosition(CalendarDay(date, DayOwner.THIS_MONTH))
        if (position == NO_POSITION) return
        (layoutManager as? CalendarLayoutManager)?.scrollToPositionWithOffset(position, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    /**
     * The first month page in view, or null before setup.
     */
    fun getCurrentVisibleMonth(): CalendarMonth? {
        val adapter = calendarAdapter ?: return null
        val position = (layoutManager as? CalendarLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        return adapter.months.getOrNull(position)
    }

    internal fun dayHeight(): Int {
        val calendarWidth = if (width > 0) width - paddingLeft - paddingRight else resources.displayMetrics.widthPixels
        return calendarWidth / 7
    }

    private fun invalidateViewHolders() {
        val adapter = calendarAdapter ?: return
        // Binders create the cell containers, so new binders need new view holders.
        this.adapter = null
        this.adapter = adapter
    }

    private fun regenerateKeepingPosition() {
        val adapter = calendarAdapter ?: return
        val layoutManager = layoutManager as? CalendarLayoutManager
        val firstPosition = layoutManager?.findFirstVisibleItemPosition() ?: NO_POSITION
        val visibleMonth = adapter.months.getOrNull(firstPosition)
        val firstView = layoutManager?.findViewByPosition(firstPosition)
        val offset = when {
            firstView == null -> 0
            orientation == VERTICAL -> firstView.top - paddingTop
            else -> firstView.left - paddingLeft
        }
        adapter.months = generateMonths()
        adapter.notifyDataSetChanged()
        if (visibleMonth != null) {
            val newPosition = adapter.months.indexOfFirst {
                it.yearMonth == visibleMonth.yearMonth && it.indexInSameMonth == visibleMonth.indexInSameMonth
            }
            if (newPosition != NO_POSITION) layoutManager?.scrollToPositionWithOffset(newPosition, offset)
            else scrollTarget?.let { scrollToDate(it) }
        } else scrollTarget?.let { scrollToDate(it) }
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = getCurrentVisibleMonth() ?: return
        if (month != lastReportedMonth) {
            lastReportedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun generateMonths(): List<CalendarMonth> {
        val start = startMonth ?: return emptyList()
        val end = endMonth ?: return emptyList()
        if (end < start) return emptyList()
        val monthWeeks = ArrayList<Pair<YearMonth, List<List<CalendarDay>>>>()
        var month = start
        while (month <= end) {
            val withInDates = when (inDateStyle) {
                InDateStyle.ALL_MONTHS -> true
                InDateStyle.FIRST_MONTH -> month == start
                InDateStyle.NONE -> false
            }
            monthWeeks.add(month to weeksOf(month, withInDates))
            month = month.plusMonths(1)
        }
        return if (hasBoundaries) {
            monthWeeks.flatMap { (yearMonth, weeks) ->
                val pages = weeks.chunked(maxRowCount.coerceAtLeast(1))
                pages.mapIndexed { index, rows -> CalendarMonth(yearMonth, rows, index, pages.size) }
            }
        } else {
            // The weeks run on across months, from the week of the first day of the start month
            // to the week of the last day of the end month, cut into pages of maxRowCount rows.
            val firstDay = start.atDay(1)
            val lastDay = end.atEndOfMonth()
            var day = firstDay.minusDays(((firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
            val days = ArrayList<CalendarDay>()
            while (day <= lastDay || days.size % 7 != 0) {
                val owner = when {
                    day < firstDay -> DayOwner.PREVIOUS_MONTH
                    day > lastDay -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                days.add(CalendarDay(day, owner))
                day = day.plusDays(1)
            }
            val pages = days.chunked(7).chunked(maxRowCount.coerceAtLeast(1))
            val pageMonths = pages.map { rows ->
                YearMonth.from((rows.flatten().firstOrNull { it.owner == DayOwner.THIS_MONTH } ?: rows.first().first()).date)
            }
            pages.mapIndexed { index, rows ->
                val yearMonth = pageMonths[index]
                CalendarMonth(
                    yearMonth,
                    rows,
                    pageMonths.subList(0, index).count { it == yearMonth },
                    pageMonths.count { it == yearMonth },
                )
            }
        }
    }

    /**
     * The week rows of one month, starting on firstDayOfWeek, with in-dates when asked and
     * out-dates after the outDateStyle.
     */
    private fun weeksOf(month: YearMonth, withInDates: Boolean): List<List<CalendarDay>> {
        val days = ArrayList<CalendarDay>()
        val first = month.atDay(1)
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        if (withInDates) {
            for (i in leading downTo 1) days.add(CalendarDay(first.minusDays(i.toLong()), DayOwner.PREVIOUS_MONTH))
        }
        for (d in 1..month.lengthOfMonth()) days.add(CalendarDay(month.atDay(d), DayOwner.THIS_MONTH))
        val weeks = ArrayList<MutableList<CalendarDay>>()
        if (!withInDates && leading > 0) {
            // Without in-dates the first row is shorter; it still ends on the last weekday.
            weeks.add(days.take(7 - leading).toMutableList())
            weeks.addAll(days.drop(7 - leading).chunked(7).map { it.toMutableList() })
        } else {
            weeks.addAll(days.chunked(7).map { it.toMutableList() })
        }
        if (outDateStyle != OutDateStyle.NONE) {
            var next = month.atEndOfMonth().plusDays(1)
            val lastWeek = weeks.last()
            while (lastWeek.size < 7) {
                lastWeek.add(CalendarDay(next, DayOwner.NEXT_MONTH))
                next = next.plusDays(1)
            }
            if (outDateStyle == OutDateStyle.END_OF_GRID) {
                while (weeks.size < 6) {
                    weeks.add(MutableList(7) { CalendarDay(next.plusDays(it.toLong()), DayOwner.NEXT_MONTH) })
                    next = next.plusDays(7)
                }
            }
        }
        return weeks
    }
}
