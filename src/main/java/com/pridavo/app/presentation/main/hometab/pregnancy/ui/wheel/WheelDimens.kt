/*
 * Groups the wheel's start, sweep and moon rotation angles and moon width, each with an
 * overridable default.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui.wheel

import androidx.compose.ui.unit.Dp
import com.pridavo.app.util.Dimens

data class WheelDimens(
    val wheelStartAngle: Float = 90f,
    val wheelSweepAngle: Float = -360f,
    val moonRotationAngle: Float = -90f,
    val moonWidth: Dp = Dimens.moonWidth,
)
