/*
 * Composes the basal body temperature card: a header row with the title and an about button, then
 * a body picked by BbtState. The body is a spinner, an error text, or the dot graph with the day's
 * reading, the cycle text and an action button. Taps never change state here; each one passes a
 * BbtAction to ctaActionHandler.
 */
package com.pridavo.app.presentation.main.bbt

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bbt.BbtAction
import app.bbt.BbtGraph
import app.bbt.BbtInfo
import app.bbt.BbtState
import com.pridavo.app.R

/**
 * The basal body temperature card: the cycle's temperature graph, the reading of the chosen day
 * and the action for it (add, edit, or read about BBT).
 */
@Composable
fun BasalBodyTempWidget(
    state: BbtState,
    ctaActionHandler: (BbtAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val textColor = colorResource(R.color.text_primary_color)
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.bbt_title), color = textColor)
            // The header button sends AboutBbt in every state.
            TextButton(onClick = { ctaActionHandler(BbtAction.AboutBbt) }, content = ComposableSingletons.aboutBbtButtonContent)
        }
        when (state) {
            BbtState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            BbtState.Error -> Text(text = stringResource(R.string.bbt_error), color = textColor)
            is BbtState.Success -> {
                BbtGraphCanvas(state.graph, colorResource(R.color.primary_500))
                when (val info = state.info) {
                    // None draws nothing, NoData shows a fixed message, and Temperature shows the
                    // label it already carries.
                    BbtInfo.None -> Unit
                    BbtInfo.NoData -> Text(text = stringResource(R.string.bbt_no_data), color = textColor)
                    is BbtInfo.Temperature -> Text(text = info.label, color = textColor)
                }
                Text(text = state.cycleInfo, color = textColor)
                val cta = state.cta
                // An AboutBbt cta gets no second button, since the header already sends that
                // action.
                if (cta !is BbtAction.AboutBbt) {
                    TextButton(onClick = { ctaActionHandler(cta) }) {
                        // EditTemperature uses the edit label; any other action here uses the add
                        // label.
                        Text(
                            text = stringResource(
                                if (cta is BbtAction.EditTemperature) R.string.bbt_edit_temperature else R.string.bbt_add_temperature
                            ),
                            color = textColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One dot a day: x is the day within the cycle, y the reading scaled to 0..1 (higher is warmer).
 * The highlighted day is drawn larger.
 */
@Composable
private fun BbtGraphCanvas(graph: BbtGraph, color: androidx.compose.ui.graphics.Color) {
    // The vertical padding sits inside the 120 dp height, leaving 104 dp of drawing height.
    Canvas(modifier = Modifier.fillMaxWidth().height(120.dp).padding(vertical = 8.dp)) {
        // Kept at least 1 so x never divides by zero; a cycleLength of 0 is drawn as 1 day.
        val days = graph.cycleLength.coerceAtLeast(1)
        // x scales the day linearly: with a width of 280 px, 28 days and dayIndex 14, x = 280 * 14
        // / 28 = 140, the middle.
        graph.values.forEach { entry ->
            val x = size.width * entry.dayIndex / days
            // Clamped to 0..1 and inverted because canvas y grows downward: on a 100 px area, 0.25
            // gives y = 75, and 1 gives the top edge.
            val y = size.height * (1f - entry.positionMultiplier.coerceIn(0f, 1f))
            // The highlighted day's dot has a 6 dp radius; every other dot has 3 dp.
            val radius = if (entry.dayIndex == graph.highlightedDayIndex) 6.dp.toPx() else 3.dp.toPx()
            drawCircle(color = color, radius = radius, center = Offset(x, y))
        }
    }
}
