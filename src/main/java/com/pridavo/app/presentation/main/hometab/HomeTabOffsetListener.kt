/*
 * Turns the app bar's scroll offset into a collapse percentage for the moon wheel header. That
 * percentage rotates the wheel items, locks the header widgets and toggles the calendar, and the
 * bottom shadow shows only at full collapse.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View.GONE
import android.view.View.VISIBLE
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class HomeTabOffsetListener(
    private val fragment: HomeTabFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = with(fragment) {
        headerManager?.let { manager ->
            val fertilityCheck =
                (viewModel.homeData.value as HomeData?)?.userMeDetails?.fertilityCheck == true
            val widget = manager.moonsWheelWidget
            val baseOffset = widget.height / 2
            val maxOffset = baseOffset - manager.moonsWheelMinHeightLazy.value
            // Offsets within the first half of the wheel's height clamp to 0. For example, height
            // 400 and offset -250 give 250 - 200 = 50.
            val offset = (abs(verticalOffset) - baseOffset).takeIf { it >= 0 } ?: 0
            // Collapse progress of the wheel in percent
            val fraction = offset.toFloat() / maxOffset * 100
            // Skipping unchanged fractions avoids redundant rotation and enable updates.
            if (fraction != manager.scrollFraction) {
                manager.scrollFraction = fraction
                widget.updateItemsRotation(fraction)
                val enabled = fraction == 0f
                widget.isEnabled = enabled
                manager.daysWidget.isEnabled = enabled
                manager.linesWidget.isEnabled = enabled
                manager.hormonesGraphWidget?.isEnabled = enabled
                manager.bodyPhaseWidget?.isEnabled = enabled
                val calendarWidget = manager.calendarWidget
                // The calendar toggles only at exactly 100 or 0, so fractions in between keep its
                // current visibility.
                if (fraction == 100f && fertilityCheck) {
                    calendarWidget?.visibility = GONE
                } else if (fraction == 0f && fertilityCheck) {
                    calendarWidget?.visibility = VISIBLE
                }
            }
        }
        val toolbar = binding.appBarLayout
        // An absolute offset equal to totalScrollRange means the bar is fully collapsed.
        binding.ivHeaderBottomShadow.visibility =
            if (abs(verticalOffset) - toolbar.totalScrollRange == 0) VISIBLE else GONE
    }
}
