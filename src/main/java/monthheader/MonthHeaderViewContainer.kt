package monthheader

import android.view.View
import android.widget.TextView
import com.pridavo.app.R
import com.pridavo.app.presentation.widget.calendarview.ui.ViewContainer

/**
 * The views of one month header (layout widget_calendar_item_month).
 */
class MonthHeaderViewContainer(view: View) : ViewContainer(view) {
    val textView: TextView = view.findViewById(R.id.monthNameView)
}
