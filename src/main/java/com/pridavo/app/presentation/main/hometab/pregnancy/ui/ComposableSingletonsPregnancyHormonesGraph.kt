/*
 * Supplies a custom thumb and track for a Material 3 slider on the hormones graph. Both lambdas
 * ignore the `SliderState` they receive, so they draw the same way at every value and the slider
 * itself places the thumb. `SliderState` is experimental API, which is why each value needs the
 * opt-in.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SliderState
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.pridavo.app.util.Dimens

/**
 * The thumb is a column that fills the slider's height and is shifted right by `lineWidth`, with
 * an icon stacked above a vertical line.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val hormonesGraphSliderThumb: @Composable (SliderState) -> Unit = { state ->
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .offset(x = Dimens.lineWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn from a drawable resource and has an empty content description.
        Image(
            painter = painterResource(2131166867),
            contentDescription = "",
        )

        // The marker line uses `lineWidth` as its thickness, the same value as the column's x
        // offset, and starts below the icon after `dividerTopPadding`.
        VerticalDivider(
            modifier = Modifier.padding(top = Dimens.dividerTopPadding),
            thickness = Dimens.lineWidth,
            color = colorResource(2131034924),
        )
    }
}

// The slider track is drawn fully transparent; only the thumb is visible.
@OptIn(ExperimentalMaterial3Api::class)
internal val hormonesGraphSliderTrack: @Composable (SliderState) -> Unit = { state ->
    HorizontalDivider(
        modifier = Modifier.alpha(0f),
    )
}
