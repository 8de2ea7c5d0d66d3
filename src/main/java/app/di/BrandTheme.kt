/*
 * Overrides r's b and c to return one fixed opaque Color and one fixed integer.
 */
package app.di

import androidx.compose.ui.graphics.Color
import io.evdadex.android.models.r

class BrandTheme : r() {
    private val color: Color? = Color(0xFF1F2550)
    private val iconResId: Int? = 2131886085

    override fun b(): Int? = iconResId

    override fun c(): Color? = color
}
