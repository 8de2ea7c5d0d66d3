/*
 * Renders calendar pages in a RecyclerView. Each holder gets a vertical LinearLayout with a fixed
 * grid of maxRowCount rows of seven cells, built once in onCreateViewHolder. onBindViewHolder then
 * hides the rows and cells the current page lacks and passes the header and each remaining cell to
 * the binders. The binders are read from calView on every create and every bind, so a holder keeps
 * only views and their containers.
 */
package com.pridavo.app.presentation.widget.calendarview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.MonthHeaderBinder
import calendarui.DayBinder
import com.pridavo.app.presentation.widget.calendarview.CalendarView
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth

/**
 * One item per calendar month (or row page): an optional header above the week rows. Each day
 * cell is inflated from the calendar's day layout, tagged with its date's hashCode (which
 * CalendarLayoutManager looks up when scrolling to a day) and filled by the day binder.
 */
class CalendarAdapter(private val calView: CalendarView) :
    RecyclerView.Adapter<CalendarAdapter.MonthViewHolder>() {

    /**
     * Pages in adapter order. getItemCount, onBindViewHolder and getAdapterPosition all index into
     * this list, so a position is an index into it.
     */
    var months: List<CalendarMonth> = emptyList()

    /**
     * rows, dayViews and dayContainers are parallel: dayViews[r][d] and dayContainers[r][d] belong
     * to cell d of rows[r].
     */
    class MonthViewHolder(
        root: LinearLayout,
        val header: View?,
        val headerContainer: ViewContainer?,
        val rows: List<LinearLayout>,
        val dayViews: List<List<View>>,
        val dayContainers: List<List<ViewContainer>>,
    ) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                if (calView.orientation == RecyclerView.HORIZONTAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // A header is inflated only when a header binder is set. Otherwise header and
        // headerContainer stay null, and onBindViewHolder skips the header for this holder.
        @Suppress("UNCHECKED_CAST")
        val headerBinder = calView.monthHeaderBinder as MonthHeaderBinder<ViewContainer>?
        var header: View? = null
        var headerContainer: ViewContainer? = null
        if (headerBinder != null) {
            header = inflater.inflate(calView.monthHeaderResource, root, false)
            root.addView(header)
            headerContainer = headerBinder.create(header)
        }
        @Suppress("UNCHECKED_CAST")
        val dayBinder = calView.dayBinder as DayBinder<ViewContainer>?
        val dayHeight = calView.dayHeight()
        val rows = ArrayList<LinearLayout>()
        val dayViews = ArrayList<List<View>>()
        val dayContainers = ArrayList<List<ViewContainer>>()
        // Every holder gets the largest row count any page can need, so one view type fits all
        // pages. Extra rows are hidden at bind time.
        repeat(calView.maxRowCount) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dayHeight)
            }
            val views = ArrayList<View>()
            val containers = ArrayList<ViewContainer>()
            // With width 0 and weight 1, the seven cells share the row's width equally.
            repeat(7) {
                val dayView = inflater.inflate(calView.dayViewResource, row, false)
                dayView.layoutParams = LinearLayout.LayoutParams(0, dayHeight, 1f)
                row.addView(dayView)
                views.add(dayView)
                // Without a day binder, a plain ViewContainer is stored so that dayContainers
                // stays aligned with dayViews.
                containers.add(dayBinder?.create(dayView) ?: ViewContainer(dayView))
            }
            root.addView(row)
            rows.add(row)
            dayViews.add(views)
            dayContainers.add(containers)
        }
        return MonthViewHolder(root, header, headerContainer, rows, dayViews, dayContainers)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = months[position]
        @Suppress("UNCHECKED_CAST")
        val headerBinder = calView.monthHeaderBinder as MonthHeaderBinder<ViewContainer>?
        if (holder.headerContainer != null) {
            headerBinder?.bind(holder.headerContainer, month)
        }
        @Suppress("UNCHECKED_CAST")
        val dayBinder = calView.dayBinder as DayBinder<ViewContainer>?
        holder.rows.forEachIndexed { rowIndex, row ->
            val week = month.weekDays.getOrNull(rowIndex)
            // A page with fewer weeks than maxRowCount has its spare rows GONE, so the item
            // shrinks. For example, a page of 5 weeks with maxRowCount 6 hides only row 5.
            if (week == null) {
                row.visibility = View.GONE
                return@forEachIndexed
            }
            // Holders are recycled, so a row hidden for an earlier page must be made visible
            // again.
            row.visibility = View.VISIBLE
            for (dayIndex in 0 until 7) {
                val dayView = holder.dayViews[rowIndex][dayIndex]
                val day = week.getOrNull(dayIndex)
                // INVISIBLE rather than GONE keeps the cell's space, so a week with fewer than
                // seven days leaves the other cells in their weekday columns.
                if (day == null) {
                    dayView.visibility = View.INVISIBLE
                    continue
                }
                dayView.visibility = View.VISIBLE
                dayView.tag = day.date.hashCode()
                dayBinder?.bind(holder.dayContainers[rowIndex][dayIndex], day)
            }
        }
    }

    /**
     * Position of the page that shows the day, or -1. A day shown as an in- or out-date is
     * looked up under its owner so that the page showing it that way is found.
     */
    fun getAdapterPosition(day: CalendarDay): Int {
        // contains uses data-class equality, so both the date and the owner must match. The first
        // matching page wins, and the result is -1 when no page holds that exact cell.
        return months.indexOfFirst { month -> month.weekDays.any { week -> week.contains(day) } }
    }
}
