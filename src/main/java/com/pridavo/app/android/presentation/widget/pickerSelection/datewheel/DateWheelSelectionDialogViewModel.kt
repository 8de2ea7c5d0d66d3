/*
 * Builds the wheel's rows from one date: 101 entries for offsets 100 down to 0 through plusUnits.
 * Each entry is converted to a Date, titled with DateUtils.dateFormat and published at once
 * through updatedList.
 */
package com.pridavo.app.android.presentation.widget.pickerSelection.datewheel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.plusUnits

import kotlinx.datetime.LocalDate as CalendarDate

class DateWheelSelectionDialogViewModel : BaseViewModel() {
  private val _updatedList = MutableLiveData<List<DateWheelItemUIModel>>()
  val updatedList: LiveData<List<DateWheelItemUIModel>> get() = _updatedList

  fun setDate(date: CalendarDate) {
    val list = mutableListOf<DateWheelItemUIModel>()
    for (i in 100 downTo 0) {
      val date1 = DateUtils.toDate(date.plusUnits(i))
      list.add(DateWheelItemUIModel(DateUtils.dateFormat.format(date1), date1))
    }
    // Assigning value must happen on the main thread, which holds here because the fragment calls
    // setDate from bindContentView.
    _updatedList.value = list
  }
}
