/*
 * Feeds the wheel from HomeMoonsWheelWidget's state: count, colors and ovulation flags come from
 * widget.uiModel.datePhases, images from the bitmaps the widget prepared in dayImages, so the
 * widget must set both before attaching this adapter.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.pridavo.app.R
import wheeladapter.WheelAdapter

class MoonWheelAdapter(private val widget: HomeMoonsWheelWidget, private val context: Context) : WheelAdapter {

    override fun getItemDrawable(index: Int): BitmapDrawable {

        // -------------------------------
        // assign drawable according to day type
        // -------------------------------

        val drawable = if (widget.uiModel.datePhases[index].isOvulationDay) {
            // Ovulation days decode circle_bright on every call instead of using the prepared
            // image.
            BitmapFactory.decodeResource(widget.resources, R.drawable.circle_bright)
        } else {
            widget.dayImages
                .firstOrNull { it?.id == index.toString() }
                ?.bitmap
                ?: ContextCompat.getDrawable(context, android.R.color.transparent)!!.toBitmap(1, 1)
        }

        return BitmapDrawable(widget.resources, drawable)
    }

    override fun isOvulation(index: Int): Boolean = widget.uiModel.datePhases[index].isOvulationDay

    override fun getItemColor(index: Int): Int {
        val moon = widget.uiModel.datePhases[index]

        val moonColor = if (!moon.isTodayDay) {
            moon.moonPhase.tintColor
        } else {
            ContextCompat.getColor(context, R.color.period)
        }

        // Same color rule as the overlay items; 0 when the phase has no tint.
        return moonColor ?: 0
    }

    override fun getCount(): Int {
        return widget.uiModel.datePhases.size
    }
}
