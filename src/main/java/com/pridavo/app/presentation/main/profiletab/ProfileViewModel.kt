/*
 * Builds and holds the profile tab's screen state, with insight cards, symptom trends, past cycles
 * with daily moon timelines and the user's witch and zodiac data. On creation it starts four
 * loads, and each response replaces only its own fields of uiState through copy. The moon fetch is
 * started only from the past-cycles response, because handleMoons reads orderedPastCycles to build
 * one timeline item per cycle. Click handlers then read uiState or orderedPastCycles to open or
 * close the bottom sheet, flip display flags, or send one-shot navigation targets through route.
 */
package com.pridavo.app.presentation.main.profiletab

import android.graphics.Color as AndroidColor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData

import app.calendar2.CalendarMonthFormatter
import color.ColorManipulatorColor as ColorRange
import color.ColorManipulator
import cycle.CardItem
import cycle.MoonItem
import cycle.PastCycleListItem
import cycle.SymptomBubble
import cycle.SymptomTrendItem
import app.insights.usecase.GetDataInsightCardsUseCase
import app.insights.usecase.GetPastCyclesUseCase
import app.insights.usecase.GetSymptomTrendsUseCase
import app.ranges.DoubleClosedRange as ColorInterpolator
import app.moon.usecase.GetMoonsUseCase
import app.moonphase.PhaseColors
import usecase.GetUserUseCase

import com.pridavo.app.R
import com.pridavo.app.domain.repository.datainsights.model.CardType
import com.pridavo.app.domain.repository.datainsights.model.PastCycle
import com.pridavo.app.domain.repository.moon.model.Moon
import com.pridavo.app.domain.repository.user.model.User
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.main.profiletab.model.CyclePhase
import com.pridavo.app.presentation.main.profiletab.model.SymptomBubblePosition
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.calendarYear
import com.pridavo.app.util.dateFormat
import com.pridavo.app.util.isPremium
import com.pridavo.app.util.isSameDay
import com.pridavo.app.util.isToday
import com.pridavo.app.util.minusDays
import com.pridavo.app.util.plusUnits
import com.pridavo.app.util.toCalendarDate
import com.pridavo.app.util.toDate
import com.pridavo.app.util.toDateTime
import com.pridavo.app.util.toLocalDate

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime

import java.util.Date


/**
 * Each use case is run with this view model as its first argument, and results come back through
 * the onResponse and onError callbacks set in the configuration block.
 */
class ProfileViewModel(
    private val getUser: GetUserUseCase,
    private val getDataInsightCards: GetDataInsightCardsUseCase,
    private val getSymptomTrends: GetSymptomTrendsUseCase,
    private val getPastCycles: GetPastCyclesUseCase,
    private val getMoons: GetMoonsUseCase,
    private val billingManager: BillingManager,
) : BaseViewModel() {
    /**
     * Always replaced with a copy of itself, so a response changes only the fields it names and
     * keeps what other responses wrote.
     */
    var uiState by mutableStateOf(ProfileUiState())
        private set
    /**
     * Set from the getUser response; fetchUser reads the witch and zodiac fields back from it.
     */
    val user = MutableLiveData<User>()
    /**
     * Carries one-shot navigation targets set by the click handlers.
     */
    val route = SingleLiveEvent<ProfileRoute>()

    /**
     * Kept in reversed response order, and handleMoons maps this same list in order, so index n
     * here is the cycle shown at index n of pastCycleItems.
     */
    private val orderedPastCycles = mutableStateOf(emptyList<PastCycle>())

    /**
     * Each load writes separate uiState fields; moons are left out here because they need
     * orderedPastCycles to be filled first.
     */
    init {
        fetchUser()
        getInsightCards()
        getSymptomTrends()
        getPastCycles()
    }

    /**
     * The when is used as the value of the map lambda, so it must cover every CardType, and a new
     * type needs a branch here.
     */
    private fun getInsightCards() {
        getDataInsightCards.execute(this) {
            onResponse = { cards ->
                val cardItems = cards.map { dataInsightCards ->
                    val description = dataInsightCards.description
                    val title = dataInsightCards.insightTitle
                    val typeMetadata = dataInsightCards.typeMetadata
                    when (dataInsightCards.type) {
                        CardType.PERCENT_VALUE -> {
                            val percentValue = typeMetadata.value.toInt()
                            CardItem.WitchType(percentValue, title, description)
                        }

                        CardType.MOON_PHASE -> {
                            val moonPhaseValue = typeMetadata.value.toInt()
                            // expandDetails may be null, which leaves both expanded fields null;
                            // onCardClick then shows an empty description.
                            val descriptionExpandedButton = typeMetadata.expandDetails?.buttonText
                            val descriptionExpanded =
                                typeMetadata.expandDetails?.descriptionExpanded

                            CardItem.NatalMoon(
                                moonPhaseValue,
                                dataInsightCards.insightTitle,
                                dataInsightCards.description,
                                descriptionExpandedButton,
                                descriptionExpanded
                            )
                        }

                        CardType.CYCLE -> {
                            CardItem.CycleLength(title, description)
                        }

                        CardType.PERIOD -> {
                            CardItem.Period(title, description)
                        }

                        // value is kept as it arrives; onCardClick later converts it with toInt
                        // and matches it against symptom bubble ids.
                        CardType.SYMPTOM -> {
                            val value = typeMetadata.value
                            val imageUrl = typeMetadata.imageUrl.toString()
                            val helpfulAction = typeMetadata.buttonText
                            CardItem.Symptom(
                                dataInsightCards.insightTitle,
                                dataInsightCards.description,
                                value,
                                imageUrl,
                                helpfulAction
                            )
                        }
                    }
                }
                uiState = uiState.copy(cards = cardItems)
            }
        }
    }

    /**
     * Both dates are worked out from the current instant in the device's default time zone, each
     * time the call is made.
     */
    private fun getMoonPhases() {
        getMoons.execute(this) {
            params = GetMoonsUseCase.Params(
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                    .date.plusUnits(12).toDate(),
                minusDays(
                    30,
                    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toCalendarDate()
                ).toDateTime().toCalendarDate().toDate()
            )

            // Moons are joined to the cycles already stored in orderedPastCycles.
            onResponse = { moons ->
                handleMoons(moons = moons)
            }
        }
    }

    private fun getPastCycles() {
        getPastCycles.execute(this) {
            params = GetPastCyclesUseCase.Params(
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toCalendarDate()
            )
            // The list is stored before getMoonPhases starts, so handleMoons always sees the
            // cycles from this response.
            onResponse = { pastCycles ->
                orderedPastCycles.value = pastCycles.reversed()
                getMoonPhases()
            }
        }
    }

    private fun getSymptomTrends() {
        getSymptomTrends.execute(this) {
            params = GetSymptomTrendsUseCase.Params(
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).toCalendarDate()
            )
            // A null trend list becomes an empty list, and onError also clears the list, so stale
            // bubbles never stay on screen.
            onResponse = { symptomTrends ->
                val mappedSymptomTrends = symptomTrends?.map {
                    // A phase string that matches no CyclePhase falls back to CyclePhase.None.
                    val phase = CyclePhase.values().find { phase -> phase.phase == it.phase }
                        ?: CyclePhase.None

                    val symptomTrendItem = SymptomTrendItem(
                        phase = phase,
                        symptomBubbles = it.symptoms.mapIndexed { index, symptom ->
                            val bubblePosition = SymptomBubblePosition.values()
                                .find { position -> position.index == index }
                                ?: SymptomBubblePosition.None
                            return@mapIndexed SymptomBubble(
                                id = symptom.id,
                                title = symptom.title,
                                description = symptom.description,
                                iconUrl = symptom.imageUrl,
                                order = bubblePosition,
                            )
                        }
                    )
                    symptomTrendItem
                } ?: listOf()
                uiState = uiState.copy(symptomTrendItems = mappedSymptomTrends)
            }
            onError = {
                uiState = uiState.copy(symptomTrendItems = listOf())
            }
        }
    }

    /**
     * Builds one PastCycleListItem per stored cycle: texts, phase lengths, a colour per day and
     * one MoonItem per day, then publishes them all in a single uiState update.
     */
    private fun handleMoons(moons: List<Moon>) {
        val pastCycleItems = orderedPastCycles.value.mapIndexed { index, cycleData ->

            val cyclePrevious =
                if (index > 0) orderedPastCycles.value[index - 1].cycle.start.calendarYear() else null

            val year = cycleData.cycle.start.calendarYear()
            // The year is shown on the first item and wherever it differs from the previous item
            val yearText =
                if (index != 0 && cyclePrevious != null && cyclePrevious == year) null else year

            // A non-null todayInfo marks the cycle in progress and selects both the title and the
            // "Day n of m" text below.
            val titleRes = if (cycleData.todayInfo != null) {
                R.string.current_cycle
            } else {
                R.string.previous_cycle
            }

            val startDate = dateFormat.format(cycleData.cycle.start)
            val endDate = dateFormat.format(cycleData.cycle.end)

            // Example: currentCycleDay 5 with length 28 gives "Day 5 of 28"; a finished 28-day
            // cycle gives "28 day cycle".
            val cycleType = if (cycleData.todayInfo != null) {
                "Day ${cycleData.todayInfo.currentCycleDay} of ${cycleData.cycle.length}"
            } else {
                "${cycleData.cycle.length} day cycle"
            }
            // With no period recorded the length is 0.
            val periodLength = cycleData.period?.length ?: 0
            val start = cycleData.cycle.start


            // Ovulation is the number of days from cycle start to ovulationDay; with no ovulation
            // day it is 0.
            val ovulation =
                cycleData.ovulationDay?.let {
                    start.toLocalDate().daysUntil(
                        it.toLocalDate()
                    )
                } ?: 0


            // Example: ovulation 14 and periodLength 5 give follicular 14 - 4 - 5 = 5; length 28
            // gives luteal 28 - 14 - 1 = 13. Negative results are clamped to 0.
            var follicularLength = ovulation - 4 - periodLength
            if (follicularLength < 0) {
                follicularLength = 0
            }
            var lutealLength = (cycleData.cycle.length) - ovulation - 1
            if (lutealLength < 0) {
                lutealLength = 0
            }
            // The four colour runs are joined in the order period, follicular, ovulation, luteal,
            // and entry i colours day i of the moon loop.
            val periodColors = ColorManipulator.interpolateHexColors(
                    num = (periodLength - 1), colors = listOf(
                    ColorRange(
                        ColorInterpolator(),
                        PhaseColors.periodColors
                    )
                )
            )


            val follicularColors =
                ColorManipulator.interpolateHexColors(
                        num = (follicularLength - 1), colors = listOf(
                        ColorRange(
                            ColorInterpolator(),
                            PhaseColors.follicularColors
                        )
                    )
                )
            // The ovulation run uses a fixed num of 4, whatever the cycle's lengths.
            val ovulationColors = ColorManipulator.interpolateHexColors(
                    num = 4, colors = listOf(
                    ColorRange(
                        ColorInterpolator(),
                        PhaseColors.ovulationColors
                    )
                )
            )

            val lutealColors =
                ColorManipulator.interpolateHexColors(
                        num = (lutealLength - 1), colors = listOf(
                        ColorRange(
                            ColorInterpolator(),
                            PhaseColors.lutealColors
                        )
                    )
                )


            // Its size depends on what interpolateHexColors returns for each num, so it may be
            // shorter than the number of days; the moon loop covers that with a fallback colour.
            val colors: MutableList<String> = mutableListOf()
            colors.addAll(periodColors)
            colors.addAll(follicularColors)
            colors.addAll(ovulationColors)
            colors.addAll(lutealColors)

            val pastCycleListItem = PastCycleListItem(
                cycleDatesTitleRes = titleRes,
                cycleStartDate = startDate,
                cycleEndDate = endDate,
                cycleLengthInfo = cycleType,
                periodPhaseLength = periodLength,
                follicularPhaseLength = follicularLength,
                lutealPhaseLength = lutealLength,
                colors = colors,
                year = yearText
            )


            // The moon must have a date exactly equal to the cycle start; with no match the phase
            // index starts at 0.
            val moon = moons.firstOrNull { moon -> moon.date == cycleData.cycle.start }
            val moonPhaseIndexStart =
                moon?.moonPhase?.dayIndex ?: 0

            var moonPhaseIndex = moonPhaseIndexStart

            // The range is inclusive, so a 28-day cycle produces 29 moon items, for i = 0 through
            // 28.
            for (i in 0..cycleData.cycle.length) {

                // Each day's date is derived from the cycle start and the loop index i.
                val moonDate = minusDays(-i, cycleData.cycle.start.toLocalDate())
                // Days past the end of the colour list get the fixed fallback hex value.
                val moonColor = Color(
                    AndroidColor.parseColor(
                        pastCycleListItem.colors.getOrElse(i) { "#E6EED6" }
                    )
                )
                // The moon icon comes from the running phase index, which starts at the matched
                // moon's dayIndex.
                val moonRes =
                    CalendarMonthFormatter.getDayResourceId(moonPhaseIndex)

                // isDayInFuture compares the current epoch milliseconds with the day's date. The
                // item is then added to moons through a MutableList cast, so that list must be
                // mutable at runtime.
                val moonItem = MoonItem(
                    color = moonColor,
                    moonImageRes = moonRes,
                    isToday = moonDate.isToday(),
                    isOvulationDay = cycleData.ovulationDay?.isSameDay(moonDate.toDate()) == true,
                    isDayInFuture = Date().time < moonDate.toDate().time,
                )

                (pastCycleListItem.moons as MutableList<MoonItem>).add(moonItem)
                // Moon phase index wraps around a 28-day cycle
                moonPhaseIndex++
                moonPhaseIndex %= 28
            }

            pastCycleListItem
        }
        // All cycle items are published at once, after every cycle has been mapped.
        uiState = uiState.copy(pastCycleItems = pastCycleItems)
    }

    /**
     * cardIndex must be a valid index into uiState.cards. Only NatalMoon and Symptom cards open
     * the bottom sheet; the other card types do nothing.
     */
    fun onCardClick(cardIndex: Int) {
        val card = uiState.cards[cardIndex]

        when (card) {
            is CardItem.NatalMoon -> {
                uiState = uiState.copy(
                    showBottomSheet = true,
                    bottomSheetTitle = card.title,
                    bottomSheetDescription = card.descriptionExpanded ?: ""
                )
            }

            is CardItem.Symptom -> {
                val symptomTitle = card.title
                // Searches bubbles across all trend phases for an id equal to the card value; if
                // trends have not loaded or nothing matches, the description is empty.
                val symptomDescription =
                    uiState.symptomTrendItems.flatMap { it.symptomBubbles }
                        .find { it.id == card.value.toInt() }?.description ?: ""
                uiState = uiState.copy(
                    showBottomSheet = true,
                    bottomSheetTitle = symptomTitle,
                    bottomSheetDescription = symptomDescription
                )
            }

            is CardItem.CycleLength -> {}
            is CardItem.Period -> {}
            is CardItem.WitchType -> {}
        }
    }

    /**
     * Clears the title and description as well, so the next opening never shows old text.
     */
    fun onHideBottomSheet() {
        uiState = uiState.copy(
            showBottomSheet = false,
            bottomSheetTitle = "",
            bottomSheetDescription = ""
        )
    }

    /**
     * Toggles between the short and the expanded witch description.
     */
    fun onMoreClick() {
        uiState =
            uiState.copy(showMoreWitchDescription = !uiState.showMoreWitchDescription)
    }

    /**
     * The index is the position in pastCycleItems, which matches orderedPastCycles because both
     * share the same order.
     */
    fun onPastCyclesClick(index: Int) {
        route.value = ProfileRoute.RouteToPastCycle(orderedPastCycles.value[index])
    }

    fun onPastCyclesSwitchClick(allTime: Boolean) {
        // Only stores the flag; the list items themselves are unchanged.
        uiState = uiState.copy(showAllPastcycles = allTime)
    }

    fun onSettingsClick() {
        route.value = ProfileRoute.RouteToSettings
    }

    fun onSymptomBubbleClick(cyclePhase: CyclePhase, id: Int) {
        // first throws if no trend item has the given phase, so the caller must pass a phase
        // currently shown in symptomTrendItems.
        uiState.symptomTrendItems.first { it.phase.phase == cyclePhase.phase }.let {
            val symptomIndex = it.symptomBubbles.indexOfFirst { bubble -> bubble.id == id }
            // An unknown bubble id falls back to index 0. The last argument is true unless the
            // subscription status is present and premium, so a missing status counts as not
            // premium.
            route.value = ProfileRoute.RouteToPhaseDetails(it, if (symptomIndex >= 0) symptomIndex else 0, !(billingManager.subscriptionStatus.value?.isPremium() ?: false))
        }
    }

    fun onSymptomTrendSwitchClick(phase: CyclePhase) {
        // Only records the selected phase; the trend items are left unchanged.
        uiState = uiState.copy(selectedSymptomTrendCyclePhase = phase)
    }

    /**
     * Public, so it can be called again to refresh; a missing witch or zodiac field becomes an
     * empty string instead of null.
     */
    fun fetchUser() {
        getUser.execute(this) {
            params = GetUserUseCase.Params(true)
            onResponse = { updatedUser ->
                user.value = updatedUser
                val zodiacImageUrl = user.value?.periodStartMoonZodiac?.note.orEmpty()
                val witchTitle = user.value?.witch?.title.orEmpty()
                val witchDescription = user.value?.witch?.description.orEmpty()

                uiState = uiState.copy(
                    zodiacImageUrl = zodiacImageUrl,
                    witchTitle = witchTitle,
                    witchDescription = witchDescription,
                )
            }
        }
    }
}
