package app.data.prefs

import android.graphics.Bitmap
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.g_2
import androidx.compose.ui.graphics.e_2
import androidx.compose.ui.graphics.f_2
import androidx.compose.ui.graphics.n_2
import com.pridavo.app.util.toDate
import java.util.Date

object MediaConverters {

    fun createImageBitmap(width: Int, height: Int, config: Int): e_2 {
        val colorSpace: Rgb = g_2.c
        f_2.b(config)
        val bitmap: Bitmap = n_2.b(width, height, config, true, colorSpace)
        return e_2(bitmap)
    }

    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { it.toDate() }
    }
}
