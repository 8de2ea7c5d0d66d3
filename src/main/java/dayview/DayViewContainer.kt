/*
 * Looks up each view of a calendar day cell once, when the container is built, so binding code can
 * set them without searching again.
 */
package dayview

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import com.pridavo.app.R
import com.pridavo.app.presentation.widget.calendarview.ui.ViewContainer

/**
 * The views of one calendar day cell (layout calendar_day_layout).
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    /**
     * Each lookup runs at construction; because these properties are non-null, a missing id throws
     * at that point.
     */
    val container: View = view.findViewById(R.id.container)
    val dayText: TextView = view.findViewById(R.id.dayText)
    val periodBackground: View = view.findViewById(R.id.periodBackground)
    val selectionIcon: ImageView = view.findViewById(R.id.selectionIcon)
    val moonIcon: AppCompatImageView = view.findViewById(R.id.moonIcon)
    val noteIndicator: View = view.findViewById(R.id.noteIndicator)
    val dotIndicator: View = view.findViewById(R.id.dotIndicator)
    val ovulationImage: View = view.findViewById(R.id.ovulationImage)
}
