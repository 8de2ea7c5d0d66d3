/*
 * Shows the period calendar tab. It sets up the calendar widget from the view model's month bounds
 * and day mapper, and opens a day-details bottom sheet when a day is tapped. Two buttons start the
 * adjust-period and adjust-ovulation screens through activity-result launchers. Both results go
 * through handleAdjustResult, which either reloads periods and reselects a day or only updates the
 * loaded periods. The activity-scoped MainViewModel holds the tapped day and the dates with edited
 * symptoms, which onResume consumes and then clears.
 */
package com.pridavo.app.presentation.main.periodtab.periodcalendar

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.pridavo.app.R
import com.pridavo.app.analytics.AdjustType
import com.pridavo.app.databinding.FragmentPeriodCalendarBinding
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationContract
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationParams
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodParams
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodResultContract
import com.pridavo.app.presentation.main.MainViewModel
import com.pridavo.app.presentation.main.periodtab.daydetails.PeriodDayDetailsBottomSheetFragment
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth
import com.pridavo.app.util.plusUnits
import com.pridavo.app.util.toLocalDate
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class PeriodCalendarFragment :
    PeriodCalendarFragmentBase<FragmentPeriodCalendarBinding, PeriodCalendarViewModel>() {

    /**
     * The Activity Result API needs launchers registered before the fragment reaches STARTED, so
     * both are created as property initializers during construction.
     */
    val adjustPeriodLauncher =
        registerForActivityResult(AdjustPeriodResultContract()) { result ->
            handleAdjustResult(
                result.shouldRefresh,
                result.currentVisibleMonth
            )
        }
    val adjustOvulationLauncher =
        registerForActivityResult(AdjustOvulationContract()) { result ->
            handleAdjustResult(
                result.shouldRefresh,
                result.visibleMonth
            )
        }
    val mainViewModel by activityViewModels<MainViewModel>()

    override fun initViews() {
        binding.calendarWidget.configure(
            startMonth = viewModel.firstMonth,
            endMonth = viewModel.lastMonth,
            focusedMonth = viewModel.currentMonth,
            mapCalenderDayToDayUiModel = { day -> viewModel.mapCalendarDayToDayUiModel(day) },
            selectionCallback = { day, _, _, _ ->
                viewModel.trackOnCalendarDayClicked()
                viewModel.updateCurrentMonth(YearMonth.of(day.date.year, day.date.monthNumber))
                mainViewModel.setAddEditSymptomsSelectedPeriodDayUiModel(day)
                PeriodDayDetailsBottomSheetFragment()
                    .apply {
                        isCancelable = true
                    }
                    .show(childFragmentManager, "periodDayDetails")
            },
        )

        // The widget opens scrolled to today's local date shifted by plusUnits(14), not to today
        // itself.
        val defaultDay = (
            Clock.System.now()
                .toLocalDateTime(TimeZone.currentSystemDefault())
                .toLocalDate()
        ).plusUnits(14)

        binding.calendarWidget.scrollToDate(defaultDay)


        // The pair gives the first and last month the widget may show.
        viewModel.calendarMonthRange.observe(viewLifecycleOwner) { monthRange ->
            binding.calendarWidget.setMonthRange(monthRange.first, monthRange.second)
        }

        // The emitted Unit is ignored; each emission only forces the widget to redraw its days.
        viewModel.loadCalendarData.observe(viewLifecycleOwner) { _: Unit ->
            binding.calendarWidget.refresh()
        }

        binding.secondButton.setOnClickListener {
            viewModel.trackAdjustTapped(AdjustType.Period)
            val currentUser = viewModel.currentUser
            val currentVisibleMonth = binding.calendarWidget.getCurrentVisibleMonth()
            val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            adjustPeriodLauncher.launch(
                AdjustPeriodParams(
                    fromMonth = viewModel.firstMonth,
                    toMonth = viewModel.lastMonth,
                    currentVisibleDate = LocalDate.of(
                        currentVisibleMonth?.year
                            ?: now.year,
                        currentVisibleMonth?.month
                            ?: now.monthNumber,
                        28
                    )
                )
            )
        }
        binding.firstButton.setOnClickListener {
            viewModel.trackAdjustTapped(AdjustType.Ovulation)
            val currentVisibleMonth = binding.calendarWidget.getCurrentVisibleMonth()
            val currentUser = viewModel.currentUser
            // A user without a cycle length counts as 0 here, and that value is passed on as
            // periodCycle.
            val averageMenstrualCycleLength = currentUser?.cycleLength ?: 0
            val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            adjustOvulationLauncher.launch(
                AdjustOvulationParams(
                    firstMonth = viewModel.firstMonth,
                    lastMonth = viewModel.lastMonth,
                    periodLength = viewModel.currentUser?.periodLength ?: 0,
                    ovulationDay = viewModel.currentUser?.ovulationDay
                        ?: (averageMenstrualCycleLength - 14),
                    firstVisibleDay = LocalDate.of(
                        currentVisibleMonth?.year
                            ?: now.year,
                        currentVisibleMonth?.month
                            ?: now.monthNumber,
                        28
                    ),
                    periodCycle = averageMenstrualCycleLength
                )
            )
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // When periods exist, the ovulation button is shown and the period button reads as a
        // reset. Otherwise only the adjust button is shown.
        viewModel.hasPeriodsEvent.observe(viewLifecycleOwner) { hasPeriods ->
            binding.firstButton.isVisible = hasPeriods
            binding.secondButton.setText(if (hasPeriods) R.string.period_reset_button else R.string.period_adjust_button)
        }

        // While pregnant, the info panel replaces both adjust buttons.
        viewModel.getUserIsPregnant().observe(viewLifecycleOwner) { isPregnant ->
            binding.pregnancyInfoContainer.isVisible = isPregnant
            binding.buttonsContainer.isVisible = !isPregnant
        }
    }

    override fun onViewReady2() {}

    /**
     * A refresh reloads periods. Then, 200 ms later on the widget's queue, it selects day 28 of
     * the month the adjust screen returned. Day 28 is valid in every month. Without a refresh,
     * only the already loaded periods are updated.
     */
    fun handleAdjustResult(shouldRefresh: Boolean, visibleMonth: CalendarMonth?) {
        if (shouldRefresh) {
            viewModel.reloadPeriods()
            if (visibleMonth != null) {
                binding.calendarWidget.postDelayed({
                    binding.calendarWidget.selectDay(
                        kotlinx.datetime.LocalDate(
                            visibleMonth.year,
                            visibleMonth.month,
                            28
                        )
                    )
                }, 200)
            }
        } else {
            viewModel.updateLoadedPeriods()
        }
    }


    override fun onResume() {
        super.onResume()
        // The widget is redrawn on every resume, whether or not symptoms changed.
        binding.calendarWidget.refresh()
        // Days whose logs were saved meanwhile are taken from the updated cache.
        if (mainViewModel.datesWithUpdatedSymptoms.isNotEmpty()) {
            viewModel.updateLoadedPeriods()
            // Clearing the dates stops the next resume from updating the periods again for the
            // same edits.
            mainViewModel.clearDatesWithUpdatedSymptoms()
        }
    }

}
