package com.pridavo.app.presentation.adjustovulation

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentAdjustOvulationBinding
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarMood

class AdjustOvulationFragment :
    AdjustOvulationBaseFragment<FragmentAdjustOvulationBinding, AdjustOvulationViewModel>() {

    override fun initViews() {
        binding.toolbar.setTitle(getString(R.string.adjust_ovulation).uppercase())
        binding.labelSix.setOnClickListener {
            // Actions when done button is clicked
            DoneClickListener(this).onClick(it)
        }
        binding.labelFive.setOnClickListener {
            // Actions when cancel button is clicked
           CancelClickListener(this).onClick(it)
        }
        binding.progressAnimation.onAnimationEnded = {
            // Waits 1000 ms after the animation ends before closing with a refresh; a finish still
            // queued once the view has gone (the screen already closed) does nothing.
            binding.progressAnimation.postDelayed({
                if (view != null) finishWithResult(true)
            }, 1000)
        }
        binding.labelThree.setOnClickListener {
            // Actions when Ovulation length field is clicked
            PeriodLengthClickListener(this).onClick(it)
        }
        binding.labelFour.setOnClickListener {
            // Actions when increase ovulation length field is clicked
            binding.labelThree.refreshDrawableState()
            // Opens the ovulation length screen, as a tap on the field does.
            PeriodLengthButtonClickListener(this).onClick(it)
        }
        binding.labelOne.setOnClickListener {
            // Actions when period length field is clicked
            CycleLengthClickListener(this).onClick(it)
        }
        binding.labelTwo.setOnClickListener {
            // Actions when increase period length field is clicked
            binding.labelOne.refreshDrawableState()
            // Opens the cycle length screen, as a tap on the field does.
            CycleLengthButtonClickListener(this).onClick(it)
        }
    }

    /**
     * The result is always RESULT_OK; should_refresh is what tells a cancel (false) from a
     * finished update (true).
     */
    fun finishWithResult(shouldRefresh: Boolean) {
        val resultIntent = Intent().apply {
            putExtra("should_refresh", shouldRefresh)
            // The month is sent back under CURRENT_VISIBLE_DATE so the caller can keep its
            // position.
            putExtra("CURRENT_VISIBLE_DATE", binding.calendarWidget.getCurrentVisibleMonth())
        }
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    /**
     * Read once, on first use; the !! throws if the launching intent has no params under this key.
     */
    private val adjustOvulationParams by lazy { requireActivity().intent.getParcelableExtra<AdjustOvulationParams>("adjust_ovulation_params")!! }

    override fun observeEvents() {
        super.observeEvents()

        // Update calendar scroll
        viewModel.getFirstVisibleMonth().observe(viewLifecycleOwner) {
            binding.calendarWidget.scrollToDate(it)
        }

        // End the progress animation once the ovulation is updated
        viewModel.getUpdateOvulationEvent().observe(viewLifecycleOwner) {
            // Ends the 10-second progress run early once the update is done.
            binding.progressAnimation.animator?.end()
        }

        // Show error dialog about a period within 7 days
        viewModel.getShowPeriodIn7thDaysError().observe(viewLifecycleOwner) {
            val dialog = AlertDialogBuilder(resources = resources).apply {
                setTitle(R.string.period_week_in_title)
                setMessage(R.string.period_week_in_description)
                setPositiveAction(R.string.ok, null)
            }.build()
            dialog.show(parentFragmentManager, AlertDialog::class.java.simpleName)
        }

        // Show calendar months
        viewModel.getCalendarMonthRange().observe(viewLifecycleOwner) { (startMonth, endMonth) ->
            binding.calendarWidget.setMonthRange(startMonth, endMonth)
        }

        // Refresh calendar data when it is loaded
        viewModel.getLoadCalendarData().observe(viewLifecycleOwner) {
            binding.calendarWidget.refresh()
        }

        // Refresh calendar data
        viewModel.getRefreshCalendarData().observe(viewLifecycleOwner) {
            binding.calendarWidget.refresh()
        }

        // Start animation
        viewModel.getStartPeriodAnimation().observe(viewLifecycleOwner) {
            binding.progressAnimation.visibility = View.VISIBLE
            // 10 * 1000L is 10 000 ms, the full run when nothing ends it sooner.
            binding.progressAnimation.playProgress(
                10 * 1000L,
                getString(R.string.now_this),
                getString(R.string.being_calculate)
            )
        }

        // Set ovulation day
        viewModel.getOvulationDayEvent().observe(viewLifecycleOwner) {
            binding.labelThree.setText(it.toString())
        }

        // Set cycle length
        viewModel.getCycleLengthEvent().observe(viewLifecycleOwner) {
            binding.labelOne.setText(it.toString())
        }
    }

    override fun onViewModelAttached() {
        // Set before the calendar is configured, since the configuration and labels below read
        // values from the view model.
        viewModel.setAdjustOvulationParams(adjustOvulationParams)
        binding.calendarWidget.configure(
            startMonth = viewModel.firstMonth,
            endMonth = viewModel.lastMonth,
            mapCalenderDayToDayUiModel = { viewModel.mapCalendarDayToDayUiModel(it) },
            selectionCallback = { day, _, _, _ ->
                viewModel.onCalendarDayClicked(day)
            },
            monthScrollListener = { month -> viewModel.onCalenderScroll(month) },
            mood = CalendarMood.EDIT_OVULATION
        )
        // Start-up values; cycleLengthEvent and ovulationDayEvent overwrite them later.
        binding.labelOne.text = viewModel.getPeriodCycle().toString()
        binding.labelThree.text = viewModel.getOvulationDayLength().toString()
    }
}
