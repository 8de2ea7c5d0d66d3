/*
 * Sends the tapped confirmation to the view model, using the method marked selected in the
 * adapter's items and whether notification permission is currently granted.
 */
package com.pridavo.app.presentation.settings.birthcontrolmethod

import android.view.View
import com.pridavo.app.util.NotificationUtils

class BirthControlMethodClickListener(
    private val fragment: BirthControlMethodFragment
) : View.OnClickListener {

    /**
     * Permission is checked at tap time and passed along, so the view model can choose the next
     * route from its current state.
     */
    override fun onClick(v: View) {
        // Falls back to the first listed method when nothing is selected
        fragment.viewModel.updateBirthControlMethod(
            (fragment.recyclerViewAdapter.items.firstOrNull { it.selected }
                ?: fragment.recyclerViewAdapter.items.getOrNull(0))!!.item,
            NotificationUtils.isNotificationPermissionEnabled(fragment.requireContext())
        )
    }

}
