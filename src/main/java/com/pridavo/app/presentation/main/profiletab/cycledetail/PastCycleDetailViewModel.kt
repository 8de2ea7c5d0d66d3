/*
 * Builds the display state for one past cycle's detail screen. initPastCycle works out phase
 * lengths and a per-day colour list from the cycle, then publishes the dates and the phase graph
 * at once. It then starts four use cases: symptoms, hormone images, moon phases and basal
 * temperature. Each callback replaces its own part of uiState through copy. The moon strip reuses
 * the graph's colours, so it depends on the graph computed earlier in the same call. Click
 * handlers either fire navigation events or change the modal in uiState.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import android.graphics.Color.parseColor
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.bbt.BbtAction
import app.bbt.BbtGraph
import app.bbt.BbtGraphEntry
import app.bbt.BbtInfo
import app.bbt.BbtState
import app.calendar2.CalendarMonthFormatter
import model.CycleDayItem
import cycledetail.CycleDetailGraph
import cycle.CycleDetailSymptoms
import cycle.PastCycle2
import hormoneusecase.GetHormonesUseCase
import app.insights.usecase.GetLoggedSymptomsUseCase
import app.moon.usecase.GetMoonsUseCase
import app.moonphase.PhaseColors
import app.ranges.DoubleClosedRange
import color.ColorManipulator
import color.ColorManipulatorColor
import com.pridavo.app.domain.repository.datainsights.model.PastCycle
import com.pridavo.app.domain.repository.hormone.model.Hormone
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.presentation.main.bbt.usecase.GetBbtData
import com.pridavo.app.presentation.widget.modal.ModalState
import com.pridavo.app.util.BillingManager
import com.pridavo.app.util.BillingStatusUtils
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.SingleLiveEvent
import com.pridavo.app.util.addDays
import cycle.MoonItem
import kotlinx.datetime.daysUntil
import java.util.Date
import logging.AppLogger

/**
 * Injected use cases run only from initPastCycle, and billingManager is read only when a symptom
 * is clicked.
 */
class PastCycleDetailViewModel(
    private val getLoggedSymptoms: GetLoggedSymptomsUseCase,
    private val getHormones: GetHormonesUseCase,
    private val getMoons: GetMoonsUseCase,
    private val billingManager: BillingManager,
    private val getBbtData: GetBbtData,
) : BaseViewModel() {

    /**
     * The single observable screen state; every assignment goes through copy, so fields set by
     * other callbacks are kept.
     */
    var uiState by mutableStateOf(PastCycleDetailUiState())
        private set

    /**
     * Carries the tapped symptom group, its index, and a flag that is true unless the subscription
     * status marks the user as premium.
     */
    val navigateToPhaseDetails = SingleLiveEvent<Triple<PastCycle2, Int, Boolean>?>()
    val navigateToAddSymptoms = SingleLiveEvent<Unit>()

    fun initPastCycle(pastCycle: PastCycle) {
        val cycle = pastCycle.cycle

        // With no logged period this is 0, which also sets the ovulation and luteal segments below
        // to 0.
        val bleedingDays = pastCycle.period?.length ?: 0
        // Counts the days from cycle start to ovulation, or 0 when no ovulation day is known.
        val daysBetweenStartAndOvulation = pastCycle.ovulationDay?.let {
            val ovulationDate = DateUtils.toCalendarDate(it)
            val start = DateUtils.toCalendarDate(cycle.start)

            start.daysUntil(ovulationDate)
        } ?: 0
        // The four days before ovulation are taken out of the follicular span. For example,
        // ovulation 14 days after start with 5 bleeding days gives 14 - 4 = 10, then follicularEnd
        // = 10 - 5 = 5. Clamping stops short cycles from giving a negative segment.
        val follicularPhaseLength = daysBetweenStartAndOvulation - 4
        val follicularEnd = (follicularPhaseLength - bleedingDays).coerceAtLeast(0)

        val ovulationDays = if (bleedingDays == 0) 0 else 5
        val lutealEnd = if (bleedingDays == 0) {
            0
        } else {
            // Counts the days after the ovulation day up to the cycle end. For a 28-day cycle with
            // ovulation at 14, this is 28 - 14 - 1 = 13, so the segments sum to 5 + 5 + 5 + 13 =
            // 28.
            val lutealPhaseLength = cycle.length - daysBetweenStartAndOvulation - 1

            lutealPhaseLength.coerceAtLeast(0)
        }

        // Each phase gets its own gradient, requested with its segment length minus one. The lists
        // are joined in bleeding, follicular, ovulation, luteal order, and the moon loop later
        // reads them by cycle-day index.
        val bleedingColors = ColorManipulator.interpolateHexColors(
            bleedingDays - 1,
            listOf(ColorManipulatorColor(DoubleClosedRange(), PhaseColors.periodColors))
        )

        val follicularColors = ColorManipulator.interpolateHexColors(
            follicularEnd - 1,
            listOf(ColorManipulatorColor(DoubleClosedRange(), PhaseColors.follicularColors))
        )

        val ovulationColors = ColorManipulator.interpolateHexColors(
            ovulationDays - 1,
            listOf(ColorManipulatorColor(DoubleClosedRange(), PhaseColors.ovulationColors))
        )

        val lutealColors = ColorManipulator.interpolateHexColors(
            lutealEnd - 1,
            listOf(ColorManipulatorColor(DoubleClosedRange(), PhaseColors.lutealColors))
        )

        val colors = ArrayList<String>().apply {
            addAll(bleedingColors)
            addAll(follicularColors)
            addAll(ovulationColors)
            addAll(lutealColors)
        }

        val graph =
            CycleDetailGraph(
                cycle.length,
                bleedingDays,
                daysBetweenStartAndOvulation.toFloat(),
                follicularEnd,
                ovulationDays,
                lutealEnd,
                colors,
            )

        val simpleDateFormat = DateUtils.dateFormat
        val startDate = simpleDateFormat.format(cycle.start)
        val endDate = simpleDateFormat.format(cycle.end)
        val lengthString = "${cycle.length} day cycle"

        // Dates and the graph are shown at once; the async calls below fill the other fields as
        // each use case answers.
        uiState = uiState.copy(
            cycleStartDate = startDate,
            cycleEndDate = endDate,
            cycleLengthInfo = lengthString,
            periodLength = pastCycle.period?.length?.let { "$it" },
            ovulationDay = pastCycle.ovulationDay?.let {
                // Holds the same day count as daysBetweenStartAndOvulation, but as text, and it
                // stays null rather than 0 when there is no ovulation day.
                val ovDate = DateUtils.toCalendarDate(it)
                val begin = DateUtils.toCalendarDate(cycle.start)
                val ovDay = begin.daysUntil(ovDate)

                "$ovDay"
            },
            cycleDetailGraph = graph,
        )

        getLoggedSymptoms.execute(this) {
            params =
                GetLoggedSymptomsUseCase.Params(
                    DateUtils.toCalendarDate(pastCycle.cycle.start)
                )

            // Errors are ignored, so a failed load leaves the symptoms section at its previous
            // value.
            onError = {}
            // Only the first result and its first cycle entry are mapped, and anything missing
            // gives null symptoms info. Missing image URLs become empty strings.
            onResponse = {
                val symptoms = it.firstOrNull()
                val symptomsCycle = symptoms?.cycleSymptoms?.firstOrNull()
                val mapped =
                    symptomsCycle?.let {
                        CycleDetailSymptoms(
                            dayCount = it.cycleLength,
                            symptomGroups =
                                it.types.map {
                                    PastCycle2(
                                        name = it.type,
                                        details =
                                            it.attributes.map {
                                                CycleDayItem(
                                                    id = it.id,
                                                    name = it.title,
                                                    description = it.description,
                                                    imageUrl = it.imageUrl ?: "",
                                                    days = it.daysLogged,
                                                )
                                            },
                                    )
                                },
                        )
                    }

                uiState = uiState.copy(cycleDetailSymptomsInfo = mapped)
            }
        }

        // No error handler is set. Hormones without an image are dropped and repeated URLs are
        // removed.
        getHormones.execute(this) { onResponse = { hormones: List<Hormone> ->
            val urlsPre = hormones.mapNotNull {
                it.preOvulationImage
            }.distinct()

            val urlsPost = hormones.mapNotNull {
                it.postOvulationImage
            }.distinct()

            uiState = uiState.copy(
                preOvulationImageUrls = urlsPre,
                postOvulationImageUrls = urlsPost
            )
        } }

        getMoons.execute(this) {
            params = GetMoonsUseCase.Params(pastCycle.cycle.start, pastCycle.cycle.end)
            // The starting phase comes from the moon entry dated exactly at cycle start, or 0 if
            // there is none. The index then advances one per day, so a start of 26 continues 27,
            // 0, 1.
            onResponse = {
                val allMoons = ArrayList<MoonItem>()


                val firstDay = it.find { it.date == cycle.start }
                var firstDayPhase = firstDay?.moonPhase?.dayIndex ?: 0

                for (cycleDay in 0..cycle.length) {
                    // The loop runs 0..cycle.length inclusive, giving length + 1 items. Days past
                    // the end of the colour list use the fallback colour.
                    val date = addDays(cycleDay, DateUtils.toCalendarDate(cycle.start))
                    val color = graph.colors.getOrNull(cycleDay) ?: "#E6EED6"

                    // Each day is flagged as today, as the ovulation day (false when there is
                    // none), and as lying after the current moment.
                    val moonItem =
                        MoonItem(
                            Color(parseColor(color)),
                            CalendarMonthFormatter.getDayResourceId(firstDayPhase),
                            DateUtils.isToday(date),
                            pastCycle.ovulationDay?.let {
                                DateUtils.isSameDay(it, DateUtils.toDate(date))
                            } == true,
                            Date().time < DateUtils.toDate(date).time,
                        )

                    allMoons.add(moonItem)

                    // Moon phase index wraps over a 28-day lunar cycle
                    firstDayPhase = (firstDayPhase + 1) % 28
                }

                uiState = uiState.copy(moons = allMoons)
            }
        }

        getBbtData.execute(this) {
            params = GetBbtData.Params(DateUtils.toCalendarDate(pastCycle.cycle.start))

            // The cycle and graph here shadow the outer ones, so the graph length comes from the
            // BBT result's own cycle. Temperatures are scaled as (t - 92) / 14, so 92 maps to 0
            // and 99 maps to 0.5.
            onResponse = {
                val bbtResult = it
                val cycle = bbtResult.cycle
                val entries = bbtResult.values.map {
                    // Normalize temperature for the graph
                    BbtGraphEntry(it.dayIndex, (it.temperature - 92F) / 14F)
                }
                val graph = BbtGraph(
                    cycle.length,
                    null,
                    values = entries
                )

                uiState = uiState.copy(
                    bbtUiState = BbtState.Success(
                        graph,
                        cta = BbtAction.AboutBbt,
                        info = BbtInfo.None,
                        ""
                    )
                )
            }

            // Logs the failure and switches only the BBT section to Error; the other sections keep
            // their state.
            onError = {
                AppLogger.e("Failed to get BBT data", it)
                uiState = uiState.copy(bbtUiState = BbtState.Error)
            }
        }
    }

    fun onAddSymptomsClick() {
        navigateToAddSymptoms.call()
    }

    /**
     * The third value is true when the subscription status is null or not premium, and false only
     * for premium users.
     */
    fun onSymptomClick(symptom: PastCycle2, index: Int) {
        navigateToPhaseDetails.postValue(
            Triple(
                symptom,
                index,
                billingManager.subscriptionStatus.value?.let { BillingStatusUtils.isPremium(it) }
                    ?.not() ?: true))
    }

    fun onDismissModal() {
        uiState = uiState.copy(modalState = ModalState.None)
    }

    /**
     * Only the info action opens a modal; the add and edit temperature actions do nothing on this
     * screen.
     */
    fun onBbtClick(cta: BbtAction) {
        when (cta) {
            BbtAction.AboutBbt -> uiState = uiState.copy(modalState = ModalState.Info())
            is BbtAction.AddTemperature -> {}
            is BbtAction.EditTemperature -> {}
        }
    }
}
