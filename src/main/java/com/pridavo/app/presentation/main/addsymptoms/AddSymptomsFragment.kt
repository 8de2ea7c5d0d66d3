/*
 * Shows a screen for logging symptoms and notes against a calendar day, plus a basal body
 * temperature widget when the user is not in pregnancy mode. User actions go to
 * AddSymptomsViewModel, and its LiveData results come back as calendar refreshes, list updates and
 * notes text. MainViewModel and BbtViewModel are shared at activity scope and carry the chosen
 * day, pregnancy state, navigation and progress animation. initViews wires listeners, onViewReady
 * subscribes to LiveData, onResume restores the selected day from MainViewModel, and onPause wipes
 * notes and selections.
 */
package com.pridavo.app.presentation.main.addsymptoms

import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.pridavo.app.R
import com.pridavo.app.android.presentation.widget.pickerSelection.datewheel.DateWheelSelectionDialogFragment
import com.pridavo.app.databinding.FragmentAddSymptomsBinding
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import com.pridavo.app.presentation.main.MainViewModel
import com.pridavo.app.presentation.main.bbt.BasalBodyTempWidget
import com.pridavo.app.presentation.main.bbt.BbtViewModel
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarMood
import com.pridavo.app.util.AppFeedbackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class AddSymptomsFragment :
    AddSymptomsFragmentBase<FragmentAddSymptomsBinding, AddSymptomsViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    private val mainViewModel: MainViewModel by activityViewModels()

    private val bbtViewModel: BbtViewModel by activityViewModels()

    /**
     * Once the rating dialog has appeared, this flag stops the save observers from navigating
     * home. Navigation is then left to the dialog buttons, and the flag is not reset within this
     * class.
     */
    private var ratingPopupShown = false

    override fun initViews() {
        binding.toolbar.setTitle(getString(R.string.add_symptoms).uppercase())
        binding.titleText.setOnClickListener(
            AddSymptomsBackClickListener(
                fragment = this@AddSymptomsFragment,
            )
        )

        // The notes field loses focus and the keyboard closes before the click is forwarded, so an
        // open notes edit doesn't stay active while symptoms are toggled.
        binding.symptomsListWidget.itemClickCallback = { log, clickedCategory, symptom, symptomPosition ->
            binding.notesEt.clearFocus()
            hideKeyboard()
            viewModel.onItemClicked(log, clickedCategory, symptom, symptomPosition)
        }

        // A null pregnancy value counts as not pregnant, so the temperature widget and its
        // observer are set up for both null and false.
        if (mainViewModel.isPregnancy.value != true) {
            binding.composeView.apply {

                // The composition is tied to the view's lifecycle, so it is disposed when the
                // fragment view is destroyed, even though the fragment itself lives on.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                setContent {
                    BasalBodyTempWidget(
                        state = bbtViewModel.uiState,
                        ctaActionHandler = { action -> bbtViewModel.onCtaClicked(action) }
                    )
                }
            }

            bbtViewModel.addEditBbtEvent.observe(viewLifecycleOwner) { date ->
                navigator.openAddEditBbt(date)
            }
        }

        binding.calendarWidget.apply {
            configure(
                startMonth = viewModel.firstMonth,
                endMonth = viewModel.lastMonth,
                mapCalenderDayToDayUiModel = { day ->
                    viewModel.mapCalendarDayToDayUiModel(day)
                },
                selectionCallback = { day, _, _, _ ->
                    // Future days cannot be selected
                    if (day.date <= Clock.System.todayIn(TimeZone.currentSystemDefault())) {
                        // Days after today in the device time zone fall through and are ignored.
                        // With today as the 10th, tapping the 11th changes nothing, while tapping
                        // the 10th selects it.
                        viewModel.changeSelectedDay(day)
                        binding.notesEt.clearFocus()

                        val selectedDate = day.date
                        selectDate(selectedDate)

                        if (mainViewModel.isPregnancy.value != true) {
                            bbtViewModel.selectDate(selectedDate)
                        }
                    }
                },
                mood = CalendarMood.ADD_SYMPTOMS
            )
            configureCalendar()
        }

        binding.saveButton.setOnClickListener(
            AddSymptomsSaveClickListener(this@AddSymptomsFragment)
        )

        // The key must match the one the date wheel dialog posts its result under. The listener is
        // on the child manager because the dialog is shown through childFragmentManager in
        // showWhenPeriodStartedPopup.
        childFragmentManager.setFragmentResultListener(
            "DateWheelSelectionDialogFragment",
            viewLifecycleOwner,
            AddSymptomsDateResultListener(this@AddSymptomsFragment)
        )
    }

    override fun onViewReady() {
        super.onViewReady()

        // On each calendar load, the calendar scrolls to the selected day, or to today when none
        // is selected. The temperature model is only updated when there is a real selection.
        viewModel.loadCalendarData.observe(viewLifecycleOwner) {
            binding.calendarWidget.refresh()
            val dateToScroll = viewModel.getSelectedDate() ?: Clock.System.todayIn(
                timeZone = TimeZone.currentSystemDefault()
            )
            binding.calendarWidget.scrollToDate(dateToScroll)

            if (mainViewModel.isPregnancy.value != true) {
                viewModel.getSelectedDate()?.let { selectedDate ->
                    bbtViewModel.selectDate(selectedDate)
                }
            }
        }
        viewModel.calendarMonthRange.observe(viewLifecycleOwner) { pair ->
            binding.calendarWidget.setMonthRange(
                startMonth = pair!!.first, endMonth = pair.second
            )
        }
        viewModel.notesLogsStata.observe(viewLifecycleOwner) {
            binding.notesGroup.isVisible = it == true
        }
        viewModel.notesLogsData.observe(viewLifecycleOwner) {
            // The watcher is detached before setText so the programmatic text doesn't echo back
            // into onNotesChanged. setupNotesField then re-attaches it, keeping exactly one
            // watcher registered.
            binding.notesEt.removeTextChangedListener(notesTextWatcher)
            binding.notesEt.setText(it)
            setupNotesField()
        }
        viewModel.goToHome.observe(viewLifecycleOwner) {
            navigator.openMain().finishAfterLaunch().launch()
        }

        viewModel.symptomsData.observe(viewLifecycleOwner) {
            binding.symptomsListWidget.adapter.submitList(it.orEmpty())
        }

        // When the rating popup has been shown, this observer only records the date and starts the
        // animation, and the dialog callbacks handle navigation.
        viewModel.addDateWithUpdatedSymptoms.observe(viewLifecycleOwner) {
            mainViewModel.addDateWithUpdatedSymptoms(it)
            if (!ratingPopupShown) {
                mainViewModel.navigateToHome()
            }
            mainViewModel.showProgressAnimation(
                getString(R.string.saving),
                getString(R.string.done),
            )
        }

        // Same navigation rule as the observer above, but without recording an updated date.
        viewModel.showSavingAnimation.observe(viewLifecycleOwner) {
            if (!ratingPopupShown) {
                mainViewModel.navigateToHome()
            }
            mainViewModel.showProgressAnimation(
                getString(R.string.saving),
                getString(R.string.done),
            )
        }

        // Sets up a two-stage prompt. Rate opens the store listing. No opens a second dialog
        // offering feedback by email or postponing. The neutral action postpones. Each path ends
        // with navigateToHome.
        viewModel.showRatingPopup.observe(viewLifecycleOwner) {
            ratingPopupShown = true
            val res = resources
            val ratingDialog = AlertDialogBuilder(res).apply {
                iconRes = R.drawable.ic_logo
                setTitle(R.string.do_you_like_app)
                setCancelable(false)
                setPositiveAction(R.string.rate) {
                    AppFeedbackHelper.openStoreListing(context as ContextWrapper?)
                    viewModel.trackReviewYesClicked()
                    mainViewModel.navigateToHome()
                }
                setNegativeAction(R.string.no) {
                    val feedbackDialog = AlertDialogBuilder(res).apply {
                        iconRes = R.drawable.ic_logo
                        setMessage(R.string.give_valuable_feedback)
                        setCancelable(false)
                        // Stacks this dialog's two actions vertically instead of side by side.
                        actionOrientation = LinearLayout.VERTICAL
                        setPositiveAction(R.string.not_now) {
                            viewModel.trackFeedbackMaybeLater()
                            viewModel.onPostponed()
                            mainViewModel.navigateToHome()
                        }
                        setNegativeAction(R.string.give_feedback_btn) {
                            val contactUsMessageBody = viewModel.getContactUsMessageBody()
                            AppFeedbackHelper.sendFeedback(
                                requireContext(),
                                getString(R.string.feature_contact_us_subject),
                                getString(R.string.email),
                                contactUsMessageBody
                            )
                            viewModel.trackGiveFeedbackYes()
                            mainViewModel.navigateToHome()
                        }
                    }.build()
                    // Each dialog is shown before its tracking call, so the event is recorded only
                    // after the show request is made.
                    feedbackDialog.show(parentFragmentManager, AlertDialog::class.java.simpleName)
                    viewModel.trackReviewNopeClicked()
                }
                neutralText = res.getString(R.string.selection_neutral_text)
                neutralCallback = {
                    viewModel.trackReviewAskMeLater()
                    viewModel.onPostponed()
                    mainViewModel.navigateToHome()
                }
            }.build()
            ratingDialog.show(parentFragmentManager, AlertDialog::class.java.simpleName)
            viewModel.trackReviewDialogShown()
        }

        // This attaches the watcher for the first time. Later notesLogsData updates detach and
        // re-attach it around setText.
        setupNotesField()

        viewModel.showWhenPeriodStartedPopup.observe(viewLifecycleOwner) { startedDate ->
            val title = getString(R.string.when_period_started)
            // The date's string form is handed to the wheel dialog as its initial selection. The
            // chosen value comes back through the result listener registered in initViews.
            val selectedDate = startedDate.toString()
            DateWheelSelectionDialogFragment.newInstance(
                title = title,
                selectedDate = selectedDate
            ).show(childFragmentManager, "DATE_WHEEL_PICKER_SELECTION")
        }
    }

    /**
     * Setting text to null empties the field, and the attached watcher fires, so the view model
     * receives an empty notes string.
     */
    fun clearNotesInput() {
        binding.notesEt.apply {
            clearFocus()
            text = null
        }
    }

    private fun setupNotesField() {
        binding.notesEt.apply {
            // The Done action shows on the keyboard. Because setRawInputType keeps the multi-line
            // flag, the field can still hold several lines.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        binding.notesEt.addTextChangedListener(notesTextWatcher)
    }

    private val notesTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each keystroke forwards the whole current text, not just the changed range.
            viewModel.onNotesChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun hideKeyboard() {
        // Does nothing when the fragment has no view.
        view?.let { v ->
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onPause() {
        // The scroll position and notes are reset on every pause, so a return to this screen
        // starts at the top with an empty field. Clearing the text triggers the watcher before
        // clearSelections runs.
        binding.scrollView.scrollTo(0, 0)
        binding.notesEt.apply {
            clearFocus()
            text = null
        }
        viewModel.clearSelections()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The day comes from MainViewModel on every resume and may be null. The temperature model
        // is only updated when a day is actually present.
        viewModel.setSelectedDate(newDate = mainViewModel.getAddEditSymptomsSelectedPeriodDayUiModel()?.date)

        if (mainViewModel.isPregnancy.value != true) {
            viewModel.getSelectedDate()?.let { selectedDate ->
                bbtViewModel.selectDate(selectedDate)
            }
        }
    }
}
