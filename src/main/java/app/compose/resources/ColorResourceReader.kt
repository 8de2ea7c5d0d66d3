/*
 * Resolves a color resource against the context's theme, wraps it in a Compose Color and returns
 * its packed ULong bits as a Long.
 */
package app.compose.resources

import android.content.Context
import androidx.compose.ui.graphics.Color

internal object ColorResourceReader {
    fun getColor2(context: Context, id: Int): Long {
        return Color(context.resources.getColor(id, context.theme)).value.toLong()
    }
}
