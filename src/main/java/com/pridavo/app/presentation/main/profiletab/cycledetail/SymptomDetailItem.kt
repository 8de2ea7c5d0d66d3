/*
 * Returns lazy-list content for one cell per item index: a centered dot, with a diamond drawn over
 * it when the symptom's days include that cell's day.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.pridavo.app.R
import com.pridavo.app.util.Dimens
import model.CycleDayItem

/**
 * The Int is the lazy item index supplied by the caller. Index 0 checks day 1, and index 4 checks
 * day 5.
 */
fun SymptomDetailItem(
    symptomDetail: CycleDayItem
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Box(
        modifier = Modifier.size(Dimens.contentSpacing),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(Dimens.dotSize)
                .clip(CircleShape)
                .background(colorResource(R.color.primary_500))
        )
        // Logged days are counted from 1, item indices from 0
        if (symptomDetail.days.contains(index + 1)) {
            // The image is declared after the dot, so the Box draws it on top and it fills the
            // whole cell. With a null description it has no spoken label.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(R.drawable.ic_diamond),
                contentDescription = null
            )
        }
    }
}
