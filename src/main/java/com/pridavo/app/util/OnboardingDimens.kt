package com.pridavo.app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes and colours of the partner onboarding pages.
 */
val primaryTextColor: Color = Color(0xFFFFFFFF)
val secondaryTextColor: Color = Color(0xB3FFFFFF)
val textHorizontalPadding: Dp = 24.dp
val bodyLineHeight: TextUnit = 22.sp
val imageVerticalPadding: Dp = 24.dp
val indicatorPadding: Dp = 4.dp
val indicatorSize: Dp = 8.dp
val buttonContainerHeight: Dp = 56.dp
val buttonHorizontalPadding: Dp = 24.dp
val buttonCornerRadius: Dp = 28.dp
val glowButtonHorizontalPadding: Dp = 24.dp
