/*
 * Shows a bottom sheet with details for the period day selected in the activity-scoped
 * MainViewModel: the formatted date, the cycle day, the moon phase, the mapped symptom logs and
 * the first note. configureBottomSheet sets how the sheet can be dismissed, and bindContentView
 * binds the child layout and fills every view from one snapshot of the selection. The subscription
 * status from the fragment-scoped view model decides whether tapping an element opens the paywall
 * or the phase details screen.
 */
package com.pridavo.app.presentation.main.periodtab.daydetails

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentPeriodDayDetailsBinding
import com.pridavo.app.presentation.main.MainViewModel
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.mapLogs
import com.pridavo.app.presentation.paywall.PaywallParams
import com.pridavo.app.util.isPremium
import com.pridavo.app.util.loadImageInto
import kotlinx.datetime.toJavaLocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import app.navigation.ScreenNavigator

class PeriodDayDetailsBottomSheetFragment :
    PeriodDayDetailsBottomSheetFragmentBase() {
    private lateinit var binding: FragmentPeriodDayDetailsBinding

    private val periodDayDetailsViewModel: PeriodDayDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so the sheet reads the same selection that the screen that opened it
     * stored.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun getLayoutId(): Int = R.layout.fragment_period_day_details

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(),
        R.style.ThemeOverlay_App_BottomSheetDialog,
    )

    override fun configureBottomSheet(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.isDraggable = true
        isCancelable = true
        // Hiding skips the collapsed state, so a drag down closes the sheet instead of stopping
        // halfway.
        bottomSheetBehavior.skipCollapsed = true
    }


    override fun bindContentView(containerView: LinearLayout) {
        isCancelable = true
        // The !! throws if the container has no fragmentPeriodDayDetails view or that view is not
        // a data-binding layout.
        binding =
            DataBindingUtil.bind(containerView.findViewById<View>(R.id.fragmentPeriodDayDetails))!!

        val selectedPeriodDayUiModel = mainViewModel.getAddEditSymptomsSelectedPeriodDayUiModel()
        // With no selection, every view keeps its layout defaults and no listeners are set.
        if (selectedPeriodDayUiModel != null) {

            // Full weekday, short month and a two-digit day in US English, so the fifth of a month
            // prints as 05 whatever the device locale.
            val date = selectedPeriodDayUiModel.date.toJavaLocalDate().format(
                DateTimeFormatter.ofPattern("EEEE, MMM dd", Locale.US)
            )

            // The date goes into phaseText and the cycle-day string into dateText.
            binding.phaseText.text = date
            binding.dateText.text =
                binding.root.context.getString(R.string.period_day, selectedPeriodDayUiModel.cycleDay)
           // A missing moon or phase leaves the text empty.
           binding.valueText.text = selectedPeriodDayUiModel.moon?.moonPhase?.title ?: ""
            binding.moonIv.loadImageInto(
                selectedPeriodDayUiModel.moon?.moonPhase?.image,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_moon),
            )
            // Null logs count as empty, so the label offers to add a note.
            binding.labelText.text =
                if (selectedPeriodDayUiModel.logs?.logs
                        ?.isNotEmpty() == true
                ) {
                    getString(R.string.note)
                } else {
                    getString(R.string.add_note)
                }
            binding.labelText.setOnClickListener(PeriodDayClickListener(this, selectedPeriodDayUiModel))
            binding.elementList.apply {
                setThemeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue
                    )
                )
                // The observer follows the view lifecycle, and each status emission recomputes the
                // locked flag and replaces the click listener.
                periodDayDetailsViewModel.subscriptionStatus.observe(viewLifecycleOwner) { status ->
                    attachedState.value = !status.isPremium()
                    onMoreClickListener = onMore@{ _, index ->
                        if (attachedState.value == true) {
                            navigator.openPaywall(
                                PaywallParams.Origin.Home,
                                true,
                                getString(R.string.symptoms)
                            ).launch()
                            return@onMore
                        }
                        // This line is reached only when attachedState is not true, so isLocked is
                        // false here.
                        val isLocked = attachedState.value == true
                        val screenTitle = getString(R.string.symptoms)
                        // The elements are mapped again from the same logs, and the tapped index
                        // preselects the matching element.
                        navigator.openPhaseMore(
                            PhaseUIModel(
                                0,
                                screenTitle,
                                0,
                                null,
                                elements = selectedPeriodDayUiModel.logs?.logs?.mapLogs() ?: emptyList(),
                                isFreemium = isLocked,
                                selectedElementIndex = index
                            )
                        ).launch()
                    }
                }

                // Computed once at bind time, and null logs give an empty list.
                val elements = selectedPeriodDayUiModel.logs?.logs?.mapLogs() ?: emptyList()

                setOptions(
                    elements
                )
                // The first log of type "note" supplies the note text
                val note = selectedPeriodDayUiModel.logs?.logs?.firstOrNull { it.type?.type == "note" }
                // Without a note log, noteText keeps its layout text.
                if (note != null) {
                    binding.noteText.text = note.description.toString()
                }

            }
        }

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
