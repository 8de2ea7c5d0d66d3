/*
 * Drives the pregnancy due-date screen. onArgumentsReceived stores the dates, fetches zodiacs,
 * then publishes the formatted due date, the due window and a zodiac image in one Compose state
 * update. onChangeDueDateClick and onContinueClick emit one-shot navigation events. Continue first
 * saves the pregnancy and then picks its destination from the flow type held in uiState.
 * onBackTapped only logs analytics.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.analytics.AnalyticsTracker
import zodiacusecase.GetZodiacsUseCase
import app.zodiac.findZodiac
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.ImageLoader
import com.pridavo.app.util.SingleLiveEvent
import pregnancy.usecase.AddPregnancyUseCase
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus

import java.util.Date

class ExploreCreatorModeViewModel(
    private val getZodiacs: GetZodiacsUseCase,
    private val addPregnancy: AddPregnancyUseCase,
    private val imageLoader: ImageLoader,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Holds the last period start as a string, ready to be sent by onContinueClick.
     */
    private var lastPeriodStartDate: String = ""
    /**
     * Set as soon as arguments arrive, before the zodiac response, so onChangeDueDateClick already
     * has it.
     */
    private var dueDate: Date = Date()

    /**
     * Grows with each zodiac response and is searched by findZodiac for the due date.
     */
    private val zodiacs: HashSet<Zodiac> = HashSet()
    /**
     * Replaced as a whole object, never field by field.
     */
    var uiState by mutableStateOf(ExploreCreatorModeUiState())
        private set

    val navigateToDueDate = SingleLiveEvent<Date>()
    val navigateToBirthday = SingleLiveEvent<Unit>()
    val navigateToMainActivity = SingleLiveEvent<Unit>()

    /**
     * Nothing in uiState changes until the zodiac response arrives. maxDueRange adds 3
     * days to dueDate, and minDueRange subtracts 2.
     */
    fun onArgumentsReceived(lastPeriodDate: Date, dueDate: Date, flowType: FlowType) {
        // Stored right away, so navigating to the due-date picker does not wait for the network.
        this.dueDate = dueDate
        this.lastPeriodStartDate = DateUtils.toCalendarDate(lastPeriodDate).toString()

        // Only onResponse is set here, so the state is updated only when the request succeeds.
        getZodiacs.execute(viewModel = this) {
            onResponse = {
                zodiacs.addAll(it)
                imageLoader.loadImages(it.mapNotNull { it.note })

                uiState = ExploreCreatorModeUiState(
                    dueDate = DateUtils.formatDate(
                        date = dueDate,
                        DateFormat.MONTH_DAY_YEAR
                    ).orEmpty(),
                    maxDueRange = DateUtils.formatDate(
                        date = DateUtils.toDate(
                            DateUtils.toCalendarDate(dueDate).plus(
                                3,
                                DateTimeUnit.DAY
                            )
                        ),
                        DateFormat.MONTH_DAY_SPACE_SEPARATED
                    ).orEmpty(),
                    minDueRange = DateUtils.formatDate(
                        date = DateUtils.toDate(
                            DateUtils.toCalendarDate(dueDate).minus(
                                2,
                                DateTimeUnit.DAY
                            )
                        ),
                        DateFormat.MONTH_DAY_SPACE_SEPARATED
                    ).orEmpty(),
                    zodiacUrl = zodiacs.findZodiac(dueDate)?.note.orEmpty(),
                    flowType = flowType
                )
            }
        }
    }

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(screen = OnBoardingScreen.PREGNANCY)
    }

    fun onChangeDueDateClick() {
        navigateToDueDate.setValue(dueDate)
    }

    fun onContinueClick() {
        // Only the last period start is sent; the due date is not included.
        addPregnancy.execute(this) {
            params = AddPregnancyUseCase.Params(
                lastPeriodStartDate = lastPeriodStartDate,
            )

            onResponse = {
                when (uiState.flowType) {
                    FlowType.SETTINGS -> navigateToMainActivity.setValue(Unit)
                    FlowType.ON_BOARDING -> navigateToBirthday.setValue(Unit)
                    else -> {}
                }

                analyticsRepository.trackPregnancyStatus(true.toString())
            }
        }
    }

}
