package calendarui

import android.view.View
import com.pridavo.app.presentation.widget.calendarview.model.CalendarDay
import com.pridavo.app.presentation.widget.calendarview.ui.ViewContainer

/**
 * Creates the container of a day cell once and fills it for every day it shows.
 */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
