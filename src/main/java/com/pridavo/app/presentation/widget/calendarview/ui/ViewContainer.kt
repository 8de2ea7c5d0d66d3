package com.pridavo.app.presentation.widget.calendarview.ui

import android.view.View

/**
 * Holds the views of one day cell or month header, found once when the cell is created.
 */
open class ViewContainer(val view: View)
