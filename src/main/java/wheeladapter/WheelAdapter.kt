package wheeladapter

import android.graphics.drawable.BitmapDrawable

/**
 * Supplies the items of a WheelView: how many there are and, for each index, its picture, its
 * tint and whether it is an ovulation day.
 */
interface WheelAdapter {
    fun getCount(): Int
    fun getItemDrawable(index: Int): BitmapDrawable
    fun getItemColor(index: Int): Int
    fun isOvulation(index: Int): Boolean
}
