/*
 * Shows a bottom-sheet dialog holding a wheel of dates, built from the title and ISO selected_date
 * arguments that newInstance stores. bindContentView parses the date, passes it to the view model
 * and refills the wheel each time updatedList emits. The Done button sends a Result with the
 * selected row's date under the request key DateWheelSelectionDialogFragment. The close icon sends
 * a Cancel Result with no date, and both paths then dismiss the dialog.
 */
package com.pridavo.app.android.presentation.widget.pickerSelection.datewheel

import android.view.View
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentDateWheelPickerSelectionBinding

import dialog.BaseBindingDialog
import kotlinx.datetime.LocalDate as CalendarDate

import java.io.Serializable
import java.util.Date

class DateWheelSelectionDialogFragment : BaseBindingDialog() {
  val viewModel: DateWheelSelectionDialogViewModel by viewModels()

  override fun getLayoutId(): Int {
    return R.layout.fragment_date_wheel_picker_selection
  }

  override fun configureBottomSheet(bottomSheetBehavior: BottomSheetBehavior<View>) {
    bottomSheetBehavior.apply {
      isHideable = true
      isDraggable = false
    }
    // With isCancelable false, back presses and outside taps cannot dismiss the dialog, and
    // dragging is also off, so only the button or the close icon ends it.
    isCancelable = false
  }

  lateinit var binding: FragmentDateWheelPickerSelectionBinding
  override fun bindContentView(containerView: LinearLayout) {
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.setCancelable(false)
    binding = DataBindingUtil.bind<FragmentDateWheelPickerSelectionBinding>(containerView.findViewById(R.id.constraintLayout))!!

    val title = arguments?.getString("title", "")
    binding.textView.setText(title)
    // parse throws on text that is not an ISO date, and a missing argument falls back to an empty
    // string, so callers must pass a valid date.
    viewModel.setDate(
      CalendarDate.parse(
        arguments
          ?.getString("selected_date") ?: ""
      )
    )
    viewModel.updatedList.observe(viewLifecycleOwner) { list ->
      binding.wheelPicker.apply {
        setItems(list.map { it.title ?: "" })
        // Selects the last entry, the one built with offset 0 from the passed date.
        setSelection(list.lastIndex)
      }
    }
    binding.button.setOnClickListener {
      setFragmentResult(
        "DateWheelSelectionDialogFragment", bundleOf(
          "result" to Result(Result.Action.Done, viewModel.updatedList.value?.getOrNull(binding.wheelPicker.getSelectedIndex())?.date)
        )
      )
      dismiss()
    }

    binding.imageView.setOnClickListener {
      setFragmentResult("DateWheelSelectionDialogFragment", bundleOf("result" to Result(Result.Action.Cancel, null)))
      dismiss()
    }
  }


  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * The dialog titled title with the wheel on selectedDate (ISO yyyy-MM-dd), as bindContentView
     * reads them from the arguments.
     */
    fun newInstance(title: String, selectedDate: String): DateWheelSelectionDialogFragment =
      DateWheelSelectionDialogFragment().apply {
        arguments = bundleOf("title" to title, "selected_date" to selectedDate)
      }

    /**
     * Result is Serializable so it can go into the result Bundle; for Cancel its date is always
     * null.
     */
    class Result(val action: Action, val date: Date?) : Serializable {
      enum class Action : Serializable {
        Done, Cancel
      }
    }
  }
}
