package com.pridavo.app.design.text

import androidx.compose.ui.text.font.FontFamily

/**
 * Available font names for BodyText composable.
 */
enum class FontName(val family: FontFamily) {
    /**
     * Displace2 registers only a Bold face, so every Weight draws that face.
     */
    Cosmica(FontFamilies.cosmicaFamily),
    Displace2(FontFamilies.displace2Family),
    Ellograph(FontFamilies.ellographFamily),
}
