package app.ui.list

import android.view.View
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth
import com.pridavo.app.presentation.widget.calendarview.ui.ViewContainer

/**
 * Creates the container of a month header once and fills it for every month it shows.
 */
interface MonthHeaderBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
