/*
 * Hosts the period-adjustment screen. It reads AdjustPeriodParams from the activity intent, passes
 * them to the view model, configures the calendar widget in edit-period mode and routes clicks on
 * six labels to listener classes that receive this fragment. LiveData events from the view model
 * then drive the UI: label text, calendar range, scrolling and redraws, the progress and blood
 * drop animations, and opening the main screen. When the progress animation ends, a refresh
 * runnable is posted one second later on a main-thread handler, and finishWithResult posts the
 * result and finish the same way. onDestroyView clears that handler and the animation end
 * listener.
 */
package com.pridavo.app.presentation.adjustperiod

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentAdjustPeriodBinding
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarMood
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarWidget
import com.pridavo.app.util.ViewAnimationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class AdjustPeriodFragment :
    AdjustPeriodBaseFragment<FragmentAdjustPeriodBinding, AdjustPeriodViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator
    /**
     * Shares refreshHandler with finishWithResult, so one removeCallbacksAndMessages call drops
     * both kinds of pending work.
     */
    private val refreshStatus = AdjustPeriodRefreshStatusRunnable(this)
    /**
     * Bound to the main looper, so posted refreshes and the delayed finish run on the UI thread.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    /**
     * The intent is read only on first use, in onViewModelAttached; the !! throws if the activity
     * was started without this extra.
     */
    private val adjustPeriodParams by lazy {
        requireActivity().intent.getParcelableExtra<AdjustPeriodParams>(
            ARGUMENT_ADJUST_PERIOD_PARAMS
        )!!
    }

    override fun initViews() {
        binding.toolbar.setTitle(getString(R.string.adjust_period).uppercase())
        // Each click builds a new listener holding this fragment and delegates the click to it.
        binding.labelSix.setOnClickListener {
            AdjustPeriodDoneClickListener(this).onClick(it)
        }
        binding.labelFive.setOnClickListener {
            AdjustPeriodCancelClickListener(this).onClick(it)
        }

        // Each time the progress animation ends, a status refresh is queued 1000 ms later.
        binding.progressAnimation.onAnimationEnded = {
            refreshHandler.postDelayed(refreshStatus, 1000)
        }

        binding.labelThree.setOnClickListener {
            AdjustPeriodNavigateFirstClickListener(this).onClick(it)
        }

        binding.labelFour.setOnClickListener {
            AdjustPeriodNavigateSecondClickListener(this).onClick(it)
        }

        binding.labelOne.setOnClickListener {
            AdjustPeriodNavigateCycleClickListener(this).onClick(it)
        }

        binding.labelTwo.setOnClickListener {
            AdjustPeriodNavigateCycleAltClickListener(this).onClick(it)
        }

    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.showBloodDropAnimation.observe(viewLifecycleOwner) {
            // The pair's two values go to ViewAnimationHelper.animate in the same order.
            val (height, year) = it
            ViewAnimationHelper.animate(binding.containerView, height, year)
        }
        viewModel.firstVisibleMonth.observe(viewLifecycleOwner) {
            binding.calendarWidget.scrollToDate(it)
        }

        viewModel.goToHome.observe(viewLifecycleOwner) {
            // finishAfterLaunch is set before launch() so it applies to this launch.
            navigator.openMain().apply {
                finishAfterLaunch = true
                launch()
            }
        }

        viewModel.updatePeriodEvent.observe(viewLifecycleOwner) {
            // The labels are re-read from the view model, and the running progress animation is
            // ended now instead of playing out.
            binding.labelOne.text = viewModel.periodCycle.toString()
            binding.labelThree.text = viewModel.periodLength.toString()
            binding.progressAnimation.animator?.end()
        }

        viewModel.startPeriodAnimation.observe(viewLifecycleOwner) {
            // The progress view is made visible before it plays with the two status strings.
            binding.progressAnimation.visibility = View.VISIBLE
            binding.progressAnimation.playProgress(
                10000L,
                getString(R.string.calculate_your_period),
                getString(R.string.please_wait)
            )
        }

        viewModel.calendarMonthRange.observe(viewLifecycleOwner) {
            // The !! throws if a null range is posted; otherwise the pair gives the first and last
            // month.
            binding.calendarWidget.setMonthRange(it!!.first, it.second)
        }

        viewModel.loadCalendarData.observe(viewLifecycleOwner) {
            // Both this event and refreshCalendarData only redraw the widget.
            binding.calendarWidget.refresh()
        }

        viewModel.refreshCalendarData.observe(viewLifecycleOwner) {
            binding.calendarWidget.refresh()
        }

        viewModel.periodLengthEvent.observe(viewLifecycleOwner) {
            binding.labelThree.text = it.toString()
        }

        viewModel.cycleLengthEvent.observe(viewLifecycleOwner) {
            binding.labelOne.text = it.toString()
        }
    }

    override fun onViewModelAttached() {
        // Params reach the view model first; the calendar is then configured from its firstMonth
        // and lastMonth, and the labels from its cycle and length values.
        viewModel.setAdjustPeriodParams(adjustPeriodParams)
        binding.calendarWidget.configure(
            startMonth = viewModel.firstMonth,
            endMonth = viewModel.lastMonth,
            mapCalenderDayToDayUiModel = { viewModel.mapCalendarDayToDayUiModel(it) },
            selectionCallback = { day, x, y, _ ->
                viewModel.onCalendarDayClicked(day, x, y)
            },
            monthScrollListener = {
                viewModel.onCalenderScroll(it)
            },
            mood = CalendarMood.EDIT_PERIOD
        )
        binding.labelOne.text = viewModel.periodCycle.toString()
        binding.labelThree.text = viewModel.periodLength.toString()
    }

    // The binding is reset as the view's lifecycle ends, before this runs (reading it would inflate a
    // new view), so the end listener is dropped from the widget of the view that goes.
    override fun onDestroyView() {
        // A refresh already waiting for the animation's end goes with the view too (the save's own
        // result may have finished the screen meanwhile).
        FragmentAdjustPeriodBinding.bind(requireView()).progressAnimation.onAnimationEnded = null
        // A null token removes every callback and message on this handler, including a pending
        // finish from finishWithResult.
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCleanup() {
        // Clears the end listener so a late animation end no longer queues a refresh.
        binding.progressAnimation.onAnimationEnded = null
    }

    fun finishWithResult(shouldRefresh: Boolean){
        // The visible month is read now, when the call is made, not when the delayed finish runs.
        val intent = Intent()
            .putExtra(ARGUMENT_SHOULD_REFRESH, shouldRefresh)
            .putExtra(
                "CURRENT_VISIBLE_DATE",
                binding.calendarWidget.getCurrentVisibleMonth()
            )
        // Result and finish run one second later on the main thread, unless the view is destroyed
        // first.
        refreshHandler.postDelayed({
            // The result is set before finish() so it goes back with the closing activity.
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }, TimeUnit.SECONDS.toMillis(1L))
    }

}
