/*
 * Drives the onboarding step where the user marks the days of their most recent period on a
 * calendar. initViews configures the calendar, wires a tap handler that edits selectedDays,
 * schedules a delayed preselection and attaches click listeners. onViewReady then turns the view
 * model's navigation events into screen changes. selectedDays is shared state: the tap handler
 * changes it, and the view model reads it each time it maps a calendar day to its UI model.
 */
package com.pridavo.app.presentation.onboarding.mostrecentperiod

import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentMostRecentPeriodBinding
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarMood
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.ViewAnimationHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.datetime.LocalDate as CalendarDate
import com.pridavo.app.util.DateConverter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.ScreenNavigator
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.util.Date

@AndroidEntryPoint
class MostRecentPeriodFragment :
    BaseMostRecentPeriodFragment<FragmentMostRecentPeriodBinding, MostRecentPeriodViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * The same list instance is passed to the view model's day mapping, so every later mapping
     * sees the current selection.
     */
    val selectedDays = mutableListOf<CalendarDate>()

    override fun initViews() = with(binding) {
        appToolbar.showBackNavigation { handleBack() }
        // The visible range is built from dates one month before and one month after now, since
        // DateUtils.addMonths is called with -1 and 1.
        calendar.configure(
            startMonth = DateUtils.addMonths(-1, Date()).run { YearMonth.of(DateUtils.yearOf(this), DateUtils.monthOf(this) + 1) },
            endMonth = DateUtils.addMonths(1, Date()).run { YearMonth.of(DateUtils.yearOf(this), DateUtils.monthOf(this) + 1) },
            mapCalenderDayToDayUiModel = calendarDayViewProvider@{ day ->
                return@calendarDayViewProvider viewModel.mapCalendarDayToDayUiModel(
                    day,
                    selectedDays,
                )
            },
            selectionCallback = calendarDateSelectedListener@{ day, xPosition, yPosition, shouldShowDrawable ->
                val yPositionOffset = yPosition - 150
                val dayDate = day.date
                // A tap toggles the day. A selected day is always removed. An unselected day is
                // added only if it lies before the current instant, and the animation plays only
                // when a day is added.
                if (selectedDays.contains(dayDate)) {
                    selectedDays.remove(dayDate)
                } else {
                    // Future dates should be disabled
                    if (DateUtils.toDate(dayDate).time < Date().time) {
                        selectedDays.add(dayDate)
                        if (shouldShowDrawable) {
                            ViewAnimationHelper.animateAt(
                                containerView,
                                xPosition,
                                yPositionOffset,
                            )
                        }
                    }
                }
                // These run after every tap, including a tap on a future date that changed
                // nothing.
                calendar.refresh()
                calendar.selectDate(dayDate)
            },
            mood = CalendarMood.EDIT_PERIOD,
        )

        lifecycleScope.launch {
            // whenStarted suspends this block while the lifecycle is below STARTED, so the
            // two-second wait and the preselection only progress while the fragment is started.
            lifecycle.whenStarted {
                delay(2000L)
                // This is the Monday before last, because there are two previous(MONDAY) steps.
                // From a Wednesday it is two days back and then seven more, nine in all. From a
                // Monday, previous() skips today, so it is fourteen days back.
                val mostRecentFridayDate: CalendarDate =
                    LocalDate.now() // today
                        .with(TemporalAdjusters.previous(DayOfWeek.MONDAY)) // last Monday
                        .with(TemporalAdjusters.previous(DayOfWeek.MONDAY))
                        .run(DateConverter::toCalendarDate)
                calendar.selectOrDeselectDays(mostRecentFridayDate, 5, true)
            }
        }

        actionButton.setOnClickListener(SavePeriodDaysClickListener(this@MostRecentPeriodFragment))
        titleText.setOnClickListener(CannotRememberClickListener(this@MostRecentPeriodFragment))
        dateText.setOnClickListener(NoPeriodsClickListener(this@MostRecentPeriodFragment))
    }

    override fun onViewReady() {
        super.onViewReady()

        // Each emission triggers navigation, and observing with viewLifecycleOwner stops delivery
        // once the view is destroyed.
        viewModel.navigateToNotifications.observe(viewLifecycleOwner) {
            findNavController().navigate(MostRecentPeriodFragmentDirections.actionNotificationPermission())
        }

        viewModel.navigateToCycleLength.observe(viewLifecycleOwner) {
            findNavController().navigate(MostRecentPeriodFragmentDirections.actionCycleLength())
        }

        viewModel.navigateToCycleLengthEstimation.observe(viewLifecycleOwner) {
            findNavController().navigate(MostRecentPeriodFragmentDirections.actionCycleLengthEstimation())
        }

        viewModel.navigateToMain.observe(viewLifecycleOwner) {
            navigator.openMain().apply {
                setNewTaskFlags()
                finishAfterLaunch = true
            }.launch()
        }
    }

    override fun handleBack() {
        // The view model is told about the back tap before the base class runs its own back
        // handling.
        viewModel.onBackTapped()
        super.handleBack()
    }
}

// The layout's content area, over which the selection animation plays.
private val FragmentMostRecentPeriodBinding.containerView get() = contentLayout
