package com.pridavo.app.design.text

import androidx.compose.ui.text.font.FontFamily

/**
 * Font family of large titles.
 */
val headlineFontFamily: FontFamily = FontFamilies.displace2Family

/**
 * Font family of running text.
 */
val bodyFontFamily: FontFamily = FontFamilies.cosmicaFamily

/**
 * Font family of small labels, toolbar titles and buttons.
 */
val labelFontFamily: FontFamily = FontFamilies.cosmicaFamily
