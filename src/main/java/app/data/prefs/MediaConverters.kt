/*
 * Converts between Date and epoch-millisecond Long values in both directions, and builds a Compose
 * ImageBitmap in sRGB.
 */
package app.data.prefs

import android.graphics.Bitmap
import android.graphics.ColorSpace
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.pridavo.app.util.toDate
import java.util.Date

class MediaConverters {

    fun createImageBitmap(width: Int, height: Int, config: Int): ImageBitmap {
        val colorSpace: ColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
        // config is an ordinal into Bitmap.Config.values(); a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        val bitmapConfig: Bitmap.Config = Bitmap.Config.values()[config]
        // The true argument requests an alpha channel.
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, bitmapConfig, true, colorSpace)
        return bitmap.asImageBitmap()
    }

    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { it.toDate() }
    }

    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Same result as toTimestamp, so null gives null.
     */
    fun fromDate(date: Date?): Long? {
        return toTimestamp(date)
    }
}
