package com.pridavo.app.design.text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Font families built from the bundled font resources.
 */
internal object FontFamilies {

    /**
     * Cosmica font family.
     */
    val cosmicaFamily: FontFamily = FontFamily(
        Font(2131230723, weight = FontWeight.Normal),
        Font(2131230720, weight = FontWeight.Bold),
        Font(2131230722, weight = FontWeight.Medium),
    )

    /**
     * Displace 2 font family.
     */
    val displace2Family: FontFamily = FontFamily(
        Font(2131230724, FontWeight.Bold),
    )

    /**
     * Ellograph font family.
     */
    val ellographFamily: FontFamily = FontFamily(
        Font(2131230726, FontWeight.Normal),
        Font(2131230725, FontWeight.Bold),
    )
}
