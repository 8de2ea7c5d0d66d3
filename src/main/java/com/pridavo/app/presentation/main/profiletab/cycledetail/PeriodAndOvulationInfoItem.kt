/*
 * Returns lazy-list item content: a full-width row of two boxes, period length then ovulation day.
 * Each value is formatted through its own string resource.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pridavo.app.R
import com.pridavo.app.util.Dimens

/**
 * The two padding calls stack, so the top gets contentSpacing twice and the other sides get it
 * once. With a 16dp spacing, the top is 32dp and the sides and bottom are 16dp.
 */
fun PeriodAndOvulationInfoItem(
    periodLength: String,
    ovulationDay: String
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(top = Dimens.contentSpacing)
            .padding(Dimens.contentSpacing),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
    ) {
        // The boxes are placed in call order, with contentSpacing between them.
        periodAndOvulationBox(
            icon = R.drawable.past_cycle_detail_period_icon,
            label = R.string.past_cycle_detail_period_days,
            value = stringResource(
                R.string.past_cycle_detail_period_days_details,
                periodLength
            )
        )
        periodAndOvulationBox(
            icon = R.drawable.cycle_legend_ovulation,
            label = R.string.past_cycle_detail_ovulation_days,
            value = stringResource(
                R.string.past_cycle_detail_ovulation_days_details,
                ovulationDay
            )
        )
    }
}
