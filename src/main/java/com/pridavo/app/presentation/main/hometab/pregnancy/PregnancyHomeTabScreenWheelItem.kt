/*
 * Lays out one lazy-list item in which a baby image sits centered on top of the pregnancy wheel
 * within a single Box. The wheel covers the range from the last period's start date to the due
 * date, with today and the selected date taken from the ui state. The image resource is chosen by
 * pregnancyHeaderUi, so the wheel and the image change together with the same state instance.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import kotlinx.datetime.LocalDate
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.wheel.PregnancyWheel
import com.pridavo.app.util.Dimens
import com.pridavo.app.util.toCalendarDate

class PregnancyHomeTabScreenWheelItem(
    private val pregnancyDetail: PregnancyDetail,
    private val uiState: PregnancyHomeTabUiState,
    private val dateFormatter: (LocalDate) -> String,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
        ) {
            // The end date uses uiState.dueDate when it is non-null, otherwise
            // pregnancyDetail.dueDate. Both dates are converted with toCalendarDate, just like
            // startDate, so the wheel receives both ends in one date type.
            PregnancyWheel(
                startDate = pregnancyDetail.lastPeriodInfo.startDate.toCalendarDate(),
                endDate = uiState.dueDate?.toCalendarDate() ?: pregnancyDetail.dueDate.toCalendarDate(),
                today = uiState.today,
                selectedDate = uiState.pregnancyHeaderUi.selectedDate,
                dateFormatter = dateFormatter,
                modifier = Modifier.padding(Dimens.contentPadding),
            )
            // The image is declared after the wheel, so the Box draws it on top, centered. It is
            // padded by imagePadding and then rotated 45 degrees counterclockwise.
            Image(
                painter = painterResource(uiState.pregnancyHeaderUi.babyImageRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(Dimens.imagePadding)
                    .rotate(-45f)
            )
        }
    }
}
