/*
 * Places PregnancyHormonesGraph in the lazy list as one item with top padding. The pregnancy
 * detail and both callbacks pass straight through, and only the due date is resolved here.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import kotlinx.datetime.LocalDate
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.presentation.main.hometab.pregnancy.ui.PregnancyHormonesGraph
import com.pridavo.app.util.Dimens

class PregnancyHomeTabScreenHormonesItem(
    private val pregnancyDetail: PregnancyDetail,
    private val uiState: PregnancyHomeTabUiState,
    private val onSelectedDayChange: (LocalDate) -> Unit,
    private val onHormonesClick: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The due date prefers uiState.dueDate and falls back to pregnancyDetail.dueDate when the
        // state value is null. The same rule is used for the wheel's end date.
        PregnancyHormonesGraph(
            pregnancyDetail = pregnancyDetail,
            dueDate = uiState.dueDate ?: pregnancyDetail.dueDate,
            onSelectedDayChange = onSelectedDayChange,
            onHormonesClick = onHormonesClick,
            modifier = Modifier.padding(top = Dimens.contentPadding),
        )
    }
}
