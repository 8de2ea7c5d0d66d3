/*
 * Loads the user and the allowed ovulation days, pairs them for the view, and saves either a
 * chosen day or a default one. Both loads start together on attach and may finish in either order,
 * and the paired LiveData lets the fragment wait for both. Saving posts true to
 * ovulationDayUpdated only when a response arrives.
 */
package com.pridavo.app.presentation.settings.ovulationday

import androidx.lifecycle.MutableLiveData as B_2
import constants.GetAppConstantsUseCase
import com.pridavo.app.domain.repository.user.model.User
import usecase.GetUserUseCase
import usecase.UpdateOvulationDayUseCase
import com.pridavo.app.presentation.base.BaseViewModel
import com.pridavo.app.util.PairLiveData

class OvulationDayViewModel(
    private val getUser: GetUserUseCase,
    private val getAppConstants: GetAppConstantsUseCase,
    private val updateOvulationDay: UpdateOvulationDayUseCase
) : BaseViewModel() {

    private val user = B_2<User>()
    private val ovulationDays = B_2<List<Int>>()

    val ovulationDayMediator = PairLiveData(user, ovulationDays)
    val ovulationDayUpdated = B_2<Boolean>()

    override fun onViewAttached() {
        getUser.execute(this) {
            onResponse = { user.postValue(it) }
        }
        // The range is inclusive: a minOvulationDay of 10 and a maxOvulationDay of 20 give eleven
        // days, 10 through 20, which the picker uses as its bounds.
        getAppConstants.execute(this) {
            onResponse = {
                val days = it.minOvulationDay..it.maxOvulationDay
                ovulationDays.postValue(days.toList())
            }
        }
    }

    fun setOvulationDay(ovulationDay: Int) {
        updateOvulationDay.execute(this) {
            params = UpdateOvulationDayUseCase.UpdateOvulationDayParams(ovulationDay)
            onResponse = { ovulationDayUpdated.postValue(true) }
        }
    }

    /**
     * user.value must be non-null here or !! throws. For example, a 28-day cycle gives day 14.
     */
    fun setOvulationDayUnknown() {
        // Falls back to the day 14 days before the end of the cycle
        setOvulationDay(user.value!!.cycleLength - 14)
    }

}
