/*
 * Draws a ring gauge: value percent of the circle in a gradient, the rest in secondaryColor.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

@Suppress("ClassName")
internal class PercentageCardCanvasLambda(
  private val value: Int,
  private val primaryColorGradient: List<Color>,
  private val stroke: Stroke,
  private val secondaryColor: Color,
) : Function1<DrawScope, Unit> {
  public override fun invoke(p1: DrawScope) {
    // A value of 25 gives a 90 degree sweep.
    val sweepAngle: Float = 360.0f * value / 100.0f
    val linearGradient = Brush.linearGradient(colors = primaryColorGradient,
        start = Offset.Zero, end = Offset.Infinite)
    // Starts at 270 degrees, the top, and sweeps clockwise over the full drawing size with the
    // same angle as sweepAngle.
    p1.drawArc(linearGradient, 270.0f, 360.0f * value / 100.0f, false,
        Offset.Zero, p1.size, 1.0f, stroke)
    // Starts where the gradient arc ends, 0 degrees for a value of 25, and covers the remaining
    // 270.
    p1.drawArc(secondaryColor, sweepAngle - 90, 360 - sweepAngle, false, style = stroke)
  }
}
