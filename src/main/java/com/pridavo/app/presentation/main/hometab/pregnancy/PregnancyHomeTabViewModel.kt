/*
 * Drives the pregnancy home tab by keeping one immutable `uiState` snapshot that is replaced
 * through `copy` on every change, and by sending one-shot navigation effects through `route`.
 * `onViewAttached` records the premium flag and today's date, then listens for user updates. Each
 * update stores the due date and calls `loadDate`, which starts six use-case calls that each merge
 * their result into `uiState`. The contents response also triggers `fetchAppConfig`, because the
 * week config is matched against the user week from those contents. The header is built by
 * `getHeaderUi` when the detail arrives and again whenever the selected day changes.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import app.analytics.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import com.pridavo.app.R
import com.pridavo.app.analytics.OnBoardingScreen
import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import com.pridavo.app.domain.repository.pregnancy.model.Trimester
import com.pridavo.app.domain.repository.pregnancy.model.WeekElement
import com.pridavo.app.domain.repository.user_me.usecase.UserMeUpdates
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.DateFormat
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.formatDate
import com.pridavo.app.util.isPremium
import com.pridavo.app.util.isToday
import com.pridavo.app.util.plusUnits
import com.pridavo.app.util.toCalendarDate
import com.pridavo.app.util.toDate
import images.PregnancyImages
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import pregnancy.usecase.FetchBirthPositionsUseCase
import pregnancy.usecase.FetchBirthTypesUseCase
import pregnancy.usecase.FetchPregnancyAppConfigUseCase
import pregnancy.usecase.FetchPregnancyContentsUseCase
import pregnancy.usecase.FetchPregnancyDetailUseCase
import pregnancy.usecase.FetchPregnancyScreeningAndTestsUseCase
import pregnancy.usecase.GetPregnancyGalreVelUseCase
import java.time.format.DateTimeFormatter
import java.util.Locale

class PregnancyHomeTabViewModel(
    private val analyticsRepository: AnalyticsTracker,
    private val getPregnancyGalreVel: GetPregnancyGalreVelUseCase,
    private val fetchPregnancyContents: FetchPregnancyContentsUseCase,
    private val getPregnancyAppConfig: FetchPregnancyAppConfigUseCase,
    private val fetchPregnancyScreeningAndTests: FetchPregnancyScreeningAndTestsUseCase,
    private val fetchBirthPositions: FetchBirthPositionsUseCase,
    private val fetchBirthTypes: FetchBirthTypesUseCase,
    private val fetchPregnancyDetail: FetchPregnancyDetailUseCase,
    private val userMeUpdates: UserMeUpdates,
    billingManager: BillingManager
) : BaseViewModel() {

    /**
     * Compose-observed state; the private setter means only this class writes it, always as a
     * whole new copy.
     */
    var uiState by mutableStateOf(PregnancyHomeTabUiState())
        private set

    /**
     * Carries navigation and modal effects; every click handler below reports its outcome by
     * setting `value`.
     */
    val route = SingleLiveEvent<PregnancyHomeEffect>()

    /**
     * Read only once, in `onViewAttached`, to set `isPremium`; later status changes do not update
     * `uiState` here.
     */
    val subscriptionStatus: LiveData<BillingManager.SubscriptionStatus> = billingManager.subscriptionStatus

    /**
     * Each call reads the clock and the system default time zone again, so every request carries
     * the local date at the moment it is made.
     */
    private fun loadDate() {
        fetchPregnancyDetail(this) {
            params = (
                FetchPregnancyDetailUseCase.Params(
                    date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                )
            )
            // Uses `uiState.today`, which `onViewAttached` sets before it subscribes to user
            // updates, so the header starts on today's date.
            onResponse = { pregnancy ->
                uiState = uiState.copy(
                    pregnancyDetail = pregnancy,
                    pregnancyHeaderUi = getHeaderUi(uiState.today, pregnancy)
                )
            }
        }

        fetchPregnancyContents(this) {
            params = (
                FetchPregnancyContentsUseCase.Params(
                    date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                )
            )
            // `fetchAppConfig` runs only after the contents have been stored, because its week
            // match reads `uiState.pregnancyContents`.
            onResponse = { pregnancyContents ->
                uiState = uiState.copy(
                    pregnancyContents = pregnancyContents
                )

                fetchAppConfig()
            }
        }

        getPregnancyGalreVel(this) {
            params = (
                GetPregnancyGalreVelUseCase.Params(
                    date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.plusUnits(1)
                )
            )
            onResponse = { galreVel ->
                uiState = uiState.copy(galreVel = galreVel)
            }
        }

        fetchPregnancyScreeningAndTests(this) {
            params = (
                FetchPregnancyScreeningAndTestsUseCase.Params(
                    date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                )
            )
            // A null list from the use case is stored as an empty list, so the UI never sees null
            // for screenings, birth positions or birth types.
            onResponse = { pregnancyScreeningAndTests ->
                uiState = uiState.copy(pregnancyScreeningAndTests = pregnancyScreeningAndTests.orEmpty())
            }
        }

        fetchBirthPositions(this) {
            params = (
                FetchBirthPositionsUseCase.Params(
                    date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                )
            )
            onResponse = { birthPositions ->
                uiState = uiState.copy(birthPositions = birthPositions.orEmpty())
            }
        }

        fetchBirthTypes(this) {
            params = (
                FetchBirthTypesUseCase.Params(
                    date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                )
            )
            onResponse = { birthTypes ->
                uiState = uiState.copy(birthTypes = birthTypes.orEmpty())
            }
        }
    }

    /**
     * Requests the hormone and week sections and skips the pregnancy logs.
     */
    private fun fetchAppConfig() {
        getPregnancyAppConfig(this) {
            params = (
                FetchPregnancyAppConfigUseCase.Params(
                    includeHormones = true,
                    includeWeeks = true,
                    includePregnancyLogs = false
                )
            )
            onResponse = { pregnancyAppConfig ->

                uiState =
                    uiState.copy(
                        pregnancyWeekConfig = pregnancyAppConfig.weeks?.find {
                            // Yields null when no week matches or when the contents have no user
                            // week. A null hormones list becomes empty, which keeps
                            // `onHormonesClick` from opening the sheet.
                            it.week == uiState.pregnancyContents?.user?.week
                        },
                        pregnancyHormonesConfig = pregnancyAppConfig.hormones ?: listOf()
                    )
            }
        }
    }

    /**
     * Does nothing until the pregnancy detail has loaded, because the header needs its weeks.
     */
    fun onSelectedDayChange(date: LocalDate) {
        uiState.pregnancyDetail?.let { pregnancyDetail ->
            uiState = uiState.copy(
                pregnancyHeaderUi = getHeaderUi(
                    date,
                    pregnancyDetail
                )
            )
        }
    }

    /**
     * Finds the week whose start and end dates both include the date. The fallback compares the
     * date against the last period start: earlier dates use the first week and later ones the last
     * week. `weeks` must be non-empty, otherwise `first()` and `last()` throw.
     */
    private fun getHeaderUi(
        localDate: LocalDate,
        pregnancyDetail: PregnancyDetail,
    ): PregnancyHeaderUi {
        // Dates outside every week fall back to the first or the last week
        val week = pregnancyDetail.weeks.firstOrNull { week ->
            localDate >= week.startDate.toCalendarDate() &&
                    localDate <= week.endDate.toCalendarDate()
        } ?: if (localDate < pregnancyDetail.lastPeriodInfo.startDate.toCalendarDate())
            pregnancyDetail.weeks.first()
        else
            pregnancyDetail.weeks.last()

        // Gives the 1-based day within the chosen week. For example, a start on March 1 and a date
        // of March 3 give 2 + 1 = 3. With a fallback week the value can be zero or less, or above
        // 7.
        val dayIndex =
            week.startDate.toCalendarDate().daysUntil(localDate) + 1
        // Counts completed weeks: week 12 on day 3 gives 11, while week 12 on day 7 or later gives
        // 12.
        val weekIndex =
            if (dayIndex < 7) {
                week.week - 1
            } else {
                week.week
            }

        val formatter = DateTimeFormatter.ofPattern(
            DateFormat.MONTH_DAY_YEAR.format, Locale.US
        )
        val date =
            localDate.toJavaLocalDate().format(formatter)
        // The image list is indexed directly by week number, and any week outside its indices,
        // negative ones included, gets the last image.
        val image = PregnancyImages.babyImages.let {
            if (it.indices.contains(week.week))
                it[week.week]
            else
                it.last()
        }
        // The day-count subtitle appears only when the date is today and the day index is 0 to 6;
        // it is plural for indices above 1. Every other case uses `R.string.february_12`.
        val subtitle = if (localDate.isToday() && dayIndex >= 0 && dayIndex < 7) {
            if (dayIndex > 1) R.string.pregnancy_home_screen_subtitle_days_plural else R.string.pregnancy_home_screen_subtitle_days_singular
        } else {
            R.string.february_12
        }
        // Format arguments for the subtitle: today gives [weekIndex, dayIndex], another date gives
        // [weekIndex] when it is positive, and otherwise the list is empty. For example, week 1 on
        // day 3 of a past date gives weekIndex 0, so the list is empty.
        val weekDate = if (localDate.isToday() && dayIndex >= 0 && dayIndex < 7) {
            arrayOf(
                weekIndex,
                dayIndex
            )
        } else if (weekIndex > 0) arrayOf(weekIndex) else arrayOf()
        // Based on today's week from the detail, not the selected date, so picking another day
        // does not toggle the end-pregnancy button.
        val showMeme = pregnancyDetail.todaysInfo.week >= 37

        return PregnancyHeaderUi(
            selectedDate = localDate,
            selectedDatePretty = date,
            babyImageRes = image,
            weekInfoTextRes = subtitle,
            weekInfoArgs = weekDate,
            showEndPregnancyButton = showMeme
        )
    }

    fun onBackTapped() {
        analyticsRepository.trackOnboardingBack(
            OnBoardingScreen.PREGNANCY
        )
    }

    fun onShareClick() {
        route.value = PregnancyHomeEffect.OpenShareModal
    }

    fun onHideBottomSheet() {
        uiState = uiState.copy(
            showHormonesBottomSheet = false
        )
    }

    fun onHormonesClick() {
        // The sheet opens only once hormones have loaded, so a tap before then is ignored.
        if (uiState.pregnancyHormonesConfig.isNotEmpty()) uiState = uiState.copy(
            showHormonesBottomSheet = true
        )
    }

    fun onScreeningAndTestClick(
        pregnancyScreeningAndTest: PregnancyScreeningAndTest,
        selectedIndex: Int
    ) {
        // Premium users get every screening item in one pager starting at `selectedIndex`, all
        // with the same trimester image (first trimester when it is unknown). Other users go to
        // the buy screen, titled with the tapped item's name.
        if (uiState.isPremium)
            route.value =
                PregnancyHomeEffect.RouteToPremiumContent(
                    PhaseUIModel(
                        0,
                        "",
                        0,
                        "",
                        elements = uiState.pregnancyScreeningAndTests.map {
                            ElementUIModel(
                                id = it.id,
                                imageRes = PregnancyImages.trimesterImageRes(
                                    uiState.pregnancyContents?.user?.trimester
                                        ?: Trimester.First
                                ),
                                title = it.name,
                                description = it.description
                            )
                        },
                        isFreemium = !uiState.isPremium,
                        selectedElementIndex = selectedIndex
                    )
                )
        else
            route.value = PregnancyHomeEffect.RouteToBuyScreen(becomeAWitchTitle = pregnancyScreeningAndTest.name)
    }

    /**
     * `selectedIndex` must be a valid index into the week elements once they are loaded, since
     * `get` throws otherwise. The selected element's image becomes the header image, or an empty
     * string when there is no week config.
     */
    fun onWeekElementClick(weekElement: WeekElement, selectedIndex: Int) {
        if (uiState.isPremium)
            route.value =
                PregnancyHomeEffect.RouteToPremiumContent(
                    PhaseUIModel(
                        0,
                        "",
                        0,
                        uiState.pregnancyWeekConfig?.elements?.get(selectedIndex)?.imageUrl
                            ?: "",
                        elements = uiState.pregnancyWeekConfig?.elements?.map { element ->
                            ElementUIModel(
                                id = element.id,
                                title = element.title,
                                description = element.description,
                                imageUrl = element.imageUrl
                            )
                        } ?: listOf(),
                        isFreemium = !uiState.isPremium,
                        selectedElementIndex = selectedIndex
                    )
                )
        else
            route.value = PregnancyHomeEffect.RouteToBuyScreen(becomeAWitchTitle = weekElement.title)
    }

    /**
     * Sends the last period start date, or today converted with `toDate()` when the detail has not
     * loaded yet.
     */
    fun onHadTheBabyClick() {
        route.value =
            PregnancyHomeEffect.RouteToEndPregnancy(
                uiState.pregnancyDetail?.lastPeriodInfo?.startDate ?: uiState.today.toDate()
            )
    }

    fun onBirthPositionClick(birthPosition: BirthPosition) {
        route.value = PregnancyHomeEffect.RouteToBirthPosition(birthPosition)
    }

    fun onBirthTypeClick(birthType: BirthType) {
        route.value = PregnancyHomeEffect.RouteToBirthType(birthType)
    }

    /**
     * Both the premium flag and today are fixed at attach time. `today` has to be set before
     * `loadDate` runs, because the first header is built from it.
     */
    override fun onViewAttached() {
        uiState = uiState.copy(
            isPremium = subscriptionStatus.value?.isPremium() ?: false,
            today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        )

        // Every user response stores the due date and reloads all tab data through `loadDate`.
        userMeUpdates(this) {
            onResponse = { user ->
                uiState = uiState.copy(dueDate = user.pregnancyDueDate)
                loadDate()
            }
        }
    }

    /**
     * Formats with the space-separated month-day pattern and maps a null result from `formatDate`
     * to an empty string.
     */
    val dateFormatter: (LocalDate) -> String = { localDate: LocalDate ->
        formatDate(
            localDate.toDate(),
            DateFormat.MONTH_DAY_SPACE_SEPARATED
        ).orEmpty()
    }
}
