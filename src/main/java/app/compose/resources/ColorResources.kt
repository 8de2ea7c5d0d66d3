/*
 * Composable entry point that takes the current LocalContext and hands it to ColorResourceReader,
 * so callers get the theme-resolved color as packed Long bits.
 */
package app.compose.resources

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResource(@ColorRes id: Int): Long {
    val context = LocalContext.current
    return ColorResourceReader.getColor2(context, id)
}
