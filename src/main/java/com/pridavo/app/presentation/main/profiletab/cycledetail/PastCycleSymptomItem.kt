/*
 * Adds one list entry to a lazy list for each detail of a symptom. Each entry holds a row with the
 * detail's name and a tappable icon, followed by a horizontal strip of per-day cells. A tap hands
 * the symptom and the detail's position back to the caller. The number of day cells comes from the
 * cycle's day count.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImage
import com.pridavo.app.R
import com.pridavo.app.design.text.BodyText
import com.pridavo.app.design.text.FontName
import com.pridavo.app.design.text.Weight
import com.pridavo.app.util.Dimens
import cycle.CycleDetailSymptoms
import cycle.PastCycle2

fun LazyListScope.symptoms(
    symptom: PastCycle2,
    onSymptomClick: (PastCycle2, Int) -> Unit,
    cycleDetailSymptomsInfo: CycleDetailSymptoms,
) {
    // Each index yields a single item that holds both the row and the day strip, so the two scroll
    // together.
    items(symptom.details.size) { position ->
        val symptomDetail = symptom.details[position]

        Row(
            modifier = Modifier
                .padding(top = Dimens.symptomRowTopPadding)
                .fillMaxWidth(),
        ) {
            BodyText(
                text = symptomDetail.name,
                fontSize = Dimens.bodyTextSize,
                weight = Weight.Regular,
                fontName = FontName.Cosmica,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = Dimens.symptomNameTopPadding),
                color = colorResource(R.color.color_white),
            )

            AsyncImage(
                model = symptomDetail.imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(Dimens.symptomIconSize)
                    .clickable {
                        // The position is the detail's index in symptom.details, so the handler
                        // can tell which detail was tapped.
                        onSymptomClick(symptom, position)
                    },
                alignment = Alignment.TopCenter,
            )
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Every detail gets the same number of cells, dayCount; with a day count of 0 the
            // strip is empty.
            items(cycleDetailSymptomsInfo.dayCount) { dayIndex ->
                SymptomDetailItem(
                    symptomDetail = symptomDetail,
                ).invoke(this, dayIndex)
            }
        }
    }
}
