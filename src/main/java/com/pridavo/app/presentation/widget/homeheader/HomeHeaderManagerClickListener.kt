/*
 * Forwards any click to the manager's onDayClickListener, doing nothing when that listener is
 * null.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.View

class HomeHeaderManagerClickListener(private val manager: HomeHeaderManager) : View.OnClickListener {
    override fun onClick(view: View?) {
        manager.onDayClickListener?.invoke()
    }
}
