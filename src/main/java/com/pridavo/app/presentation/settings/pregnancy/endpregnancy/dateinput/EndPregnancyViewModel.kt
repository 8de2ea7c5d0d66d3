/*
 * Keeps the end-date screen's state as Compose state. Arguments seed the start date and type, each
 * picker change replaces the end date, and saving posts that end date as a navigation event. Back
 * only records an analytics event.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.createDate
import app.analytics.AnalyticsTracker
import java.util.Date

class EndPregnancyViewModel(
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {

    /**
     * The setter is private, and every method below copies the state, so each assignment triggers
     * recomposition.
     */
    var uiState by mutableStateOf(PregnancyEndDateInputUiState())
        private set

    val navigateToNext = SingleLiveEvent<Date>()

    fun onArgumentsReceived(pregnancyStartDate: Date, velvoVelType: VelvoVelType) {
        uiState = uiState.copy(
            pregnancyStartDate = pregnancyStartDate,
            velvoVelType = velvoVelType
        )
    }

    fun onBackClick() {
        analyticsRepository.trackOnboardingBack(OnBoardingScreen.PREGNANCY)
    }

    /**
     * Values arrive as DatePicker reports them, so months count from 0.
     */
    fun onPregnancyEndDateChange(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        uiState = uiState.copy(
            pregnancyEndDate = createDate(
                year,
                monthOfYear,
                dayOfMonth
            )
        )
    }

    fun onSavePregnancyEndDateClick() {
        // The end date is taken at click time, and the fragment's observer adds the type from
        // uiState.
        navigateToNext.postValue(uiState.pregnancyEndDate)
    }
}
